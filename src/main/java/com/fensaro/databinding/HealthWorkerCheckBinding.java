/*
 * Base for the health worker check binding. The subclass passes its mapped views in constructor
 * order, and this class keeps the two buttons and the root layout as public handles. The presenter
 * field is set by HealthWorkerCheckBindingImpl.setHandler and read whenever either button is
 * clicked. The circles and question text parameters are accepted but not stored.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.views.BlueCircles;
import com.fensaro.hearwho.pro.ui.pages.main.healthworker.HealthWorkerCheckPresenter;

/**
 * Base for the health worker menu binding. It keeps the two buttons and the root layout, and
 * exposes the bindable HealthWorkerCheckPresenter to subclasses.
 */
public abstract class HealthWorkerCheckBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 2 by the subclass. Its click calls the presenter's onSkipClicked.
   */
  @NonNull
  public final Button primaryButton;

  /**
   * Filled from slot 1. Its click calls onYesClicked.
   */
  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected HealthWorkerCheckPresenter viewModel;

  /**
   * _localFieldCount is the number of observable slots a subclass may register.
   */
  protected HealthWorkerCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlueCircles blueCircleHeadsetFragment, Button primaryButton, Button secondaryButton,
      ConstraintLayout rootLayout, TextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
  }
}
