/*
 * Abstract base binding for the no-answer layout. Its constructor receives every mapped view,
 * hands the local field count to ViewDataBinding and keeps the buttons and the root layout as
 * public fields. Setting and using the presenter is left to a subclass.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.main.noanswer.NoAnswerPresenter;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;

/**
 * Base binding for the no-answer headset layout. It exposes both buttons, the root, and the
 * NoAnswerPresenter that clicks go to.
 */
public abstract class NoAnswerBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor. The subclass attaches a click listener to each
   * button.
   */
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * The subclass reads this field at click time, so it may be null or replaced between clicks.
   */
  @Bindable
  protected NoAnswerPresenter mModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The circles and header views are accepted here but not kept as fields.
   */
  protected NoAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlueCircles blueCircleHeadsetFragment, Button negativeButton, Button positiveButton,
      ConstraintLayout rootLayout, TextView txtNoAnswerHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.rootLayout = rootLayout;
  }
}
