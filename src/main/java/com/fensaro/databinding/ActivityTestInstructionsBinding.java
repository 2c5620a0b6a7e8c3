/*
 * Abstract base with no state of its own; ActivityTestInstructionsBindingImpl extends it and
 * supplies the mapped views and the presenter variable.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;

/**
 * Base binding for the test instructions layout: logo, page indicator and step container.
 */
public abstract class ActivityTestInstructionsBinding extends ViewDataBinding {
  /**
   * Only the root and field count reach ViewDataBinding; the four view arguments are not stored.
   */
  protected ActivityTestInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View divider, AppCompatImageView ivMainLogo,
      PageIndicatorView pageIndicator) {
    // The subclass passes 1 here, giving one observable slot that its onFieldChange routes.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
