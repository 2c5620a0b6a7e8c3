package com.fensaro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.common.state.HeadsetWarningPresenter;

/**
 * Base for the arrows binding. It keeps only the root layout and exposes the bindable
 * HeadsetWarningPresenter to subclasses.
 */
public abstract class ArrowsCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected HeadsetWarningPresenter arrowsViewModel;

  protected ArrowsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView arrowUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
