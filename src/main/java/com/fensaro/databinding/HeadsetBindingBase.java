/*
 * Base for a headset instructions layout binding, holding its root ConstraintLayout and a bindable
 * HeadsetViewModel for a subclass to fill in.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions02Headset.HeadsetViewModel;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;

public abstract class HeadsetBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected HeadsetViewModel headsetViewModel;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding, which uses the
   * count to size its observer slots.
   */
  protected HeadsetBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BlueCircles bcProgress, ConstraintLayout rootLayout, TextView tvHeadsetFragment,
      View separatorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
