/*
 * Holds the views of a profile detail screen and its ProfileSelectViewModel: a confirm button, the
 * container, and texts for title, subtitle, value and unit. The constructor also receives an inner
 * ConstraintLayout, a spacer and a header text, but stores none of them.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.profile.editor.ProfileSelectViewModel;

public abstract class ProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @Bindable
  protected ProfileSelectViewModel viewModel;

  protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ConstraintLayout constraintLayout, ConstraintLayout container,
      View spacer, TextView titleText, TextView subtitleText, TextView tvHeader,
      TextView valueText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
  }
}
