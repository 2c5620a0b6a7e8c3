/*
 * Holds the base state that HeadsetWarningBindingImpl extends. Its presenter field is written by
 * the subclass's setViewModel and read when the button is clicked. The textView2 parameter lets
 * the subclass pass every mapped view in order, though nothing here stores it.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.common.state.HeadsetWarningPresenter;

/**
 * Base for the headset warning binding. It keeps only the root layout and exposes the bindable
 * HeadsetWarningPresenter to subclasses.
 */
public abstract class HeadsetWarningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected HeadsetWarningPresenter viewModel;

  protected HeadsetWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
