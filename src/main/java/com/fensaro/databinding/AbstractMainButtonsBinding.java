/*
 * Declares the base binding for a two-button home layout. A subclass maps the views and passes
 * them to the protected constructor, which stores both buttons and the root constraint layout as
 * final fields. The protected viewModel field holds the HomePresenter that the subclass's click
 * callbacks read.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.main.home.HomePresenter;

public abstract class AbstractMainButtonsBinding extends ViewDataBinding {

  @Bindable
  protected HomePresenter viewModel;
  @NonNull
  public final Button buttonOne;
  @NonNull
  public final Button buttonTwo;
  @NonNull
  public final ConstraintLayout root;

  protected AbstractMainButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.fensaro.hearwho.pro.ui.views.BlueCircles  blueCircleHeadsetFragment
      , android.widget.Button  buttonOne
      , android.widget.Button  buttonTwo
      , androidx.constraintlayout.widget.ConstraintLayout  root
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.root = root;
  }
}
