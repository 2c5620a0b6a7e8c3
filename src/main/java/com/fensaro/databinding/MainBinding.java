/*
 * Holds the views of the main screen layout for a subclass to bind against a MainViewModel. The
 * constructor receives every mapped view, keeps a subset in public final fields, and registers the
 * four ActionItemBindingBase controls as contained bindings so their rebind requests route through
 * this binding. The model sits in the bindable mainViewModel field, which this class only
 * declares.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.main.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final ActionItemBindingBase firstControl;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ActionItemBindingBase secondControl;

  @NonNull
  public final ActionItemBindingBase thirdControl;

  @NonNull
  public final ActionItemBindingBase fourthControl;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * Never read or written inside this class; its value comes from outside.
   */
  @Bindable
  protected MainViewModel mainViewModel;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionItemBindingBase firstControl, ConstraintLayout contentLayout,
      ActionItemBindingBase secondControl, ActionItemBindingBase thirdControl,
      ActionItemBindingBase fourthControl, ConstraintLayout container,
      AppCompatImageView ivMainLogo, AppCompatImageView ivNavItem, ConstraintLayout footerLayout,
      View divider2, TextView titleText, TextView subtitleText, TextView txtNavItem, View viewNavBar,
      View endDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstControl = firstControl;
    // Each control is registered right after assignment, so all four take part in this binding's
    // rebinds.
    setContainedBinding(this.firstControl);
    this.contentLayout = contentLayout;
    this.secondControl = secondControl;
    setContainedBinding(this.secondControl);
    this.thirdControl = thirdControl;
    setContainedBinding(this.thirdControl);
    this.fourthControl = fourthControl;
    setContainedBinding(this.fourthControl);
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // divider is filled from the endDivider argument.
    this.divider = endDivider;
  }
}
