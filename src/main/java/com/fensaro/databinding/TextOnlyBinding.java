/*
 * Declares a binding whose only exposed view is a title TextView, with no bindable variables; the
 * constructor stores that view and passes the rest to ViewDataBinding.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextOnlyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
