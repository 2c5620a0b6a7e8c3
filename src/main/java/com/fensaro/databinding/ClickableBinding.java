/*
 * Declares a clickable layout binding: its root ConstraintLayout and a click listener that
 * implementations apply when binding. The constructor takes the btn0 view but does not keep it.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ClickableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btn0, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
