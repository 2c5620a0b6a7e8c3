/*
 * Declares the base of a two-button binding. It keeps the negative and positive buttons and the
 * root ConstraintLayout as non-null fields, and holds a bindable IntroStartPresenter in mStep,
 * which a subclass assigns and reads.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.testInstructions.introStart.IntroStartPresenter;

public abstract class ButtonsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @Bindable
  protected IntroStartPresenter mStep;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected ButtonsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSpacer, Button negativeButton, Button positiveButton,
      ConstraintLayout rootLayout, View topSpacer) {
    // _localFieldCount tells ViewDataBinding how many observable slots this binding may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.rootLayout = rootLayout;
  }
}
