/*
 * Abstract base for the explanation screen binding. The constructor forwards the local field count
 * to ViewDataBinding and keeps the container, while subclasses set and use the presenter.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.fensaro.hearwho.pro.ui.pages.testInstructions.explanation.ExplanationPresenter;

/**
 * Binding base for the instructions explanation screen. Only the container is kept as a field. The
 * image, spacer and description views are accepted but not stored.
 */
public abstract class IntroExplanationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected ExplanationPresenter presenter;

  protected IntroExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivDialPad,
      ConstraintLayout container, View spacer, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
