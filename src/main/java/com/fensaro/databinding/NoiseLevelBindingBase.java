/*
 * Base for the noise level page binding: it holds the noise gauge, the root ConstraintLayout, the
 * separator line and a bindable NoiseLevelViewModel. NoiseLevelFragmentBinding extends it, sets
 * viewModel, and shows or hides the gauge and separatorLine together.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions01NoiseLevel.NoiseLevelViewModel;
import com.fensaro.hearwho.pro.ui.views.NoiseMonitorGauge;

public abstract class NoiseLevelBindingBase extends ViewDataBinding {
  @NonNull
  public final NoiseMonitorGauge progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separatorLine;

  @Bindable
  protected NoiseLevelViewModel viewModel;

  /**
   * The views arrive already cast from the subclass's bindings array, in the order this signature
   * lists.
   */
  protected NoiseLevelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      NoiseMonitorGauge progressBar, ConstraintLayout rootLayout, TextView tvHeadsetFragment,
      View separatorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.separatorLine = separatorLine;
  }
}
