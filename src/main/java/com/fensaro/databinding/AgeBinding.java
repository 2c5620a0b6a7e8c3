/*
 * Holds the views of an age-entry screen and the bound AgeViewModel: a number picker, its
 * container and a text view. The constructor also receives the circles, a spacer and two header
 * texts, but it stores none of them.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.profile.age.AgeViewModel;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;

public abstract class AgeBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker agePicker;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView ageText;

  @Bindable
  protected AgeViewModel viewModel;

  protected AgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlueCircles blueCircleHeadsetFragment, NumberPicker agePicker, ConstraintLayout container,
      View spacer, TextView tvHeader2, TextView ageText, TextView txtProfileDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agePicker = agePicker;
    this.container = container;
    this.ageText = ageText;
  }
}
