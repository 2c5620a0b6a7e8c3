/*
 * Abstract base binding for the post-test options screen. The constructor takes every mapped view,
 * keeps the action button and two included ImageActionBindingBase children, and registers the
 * children as contained in this binding. The subclass sets the OptionsViewModel and fills in the
 * children.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.fensaro.hearwho.pro.ui.pages.postTest.options.OptionsViewModel;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;

/**
 * Binding base for the post-test options screen. Only the action button and the two included item
 * bindings are kept as fields. The other views passed in are not stored.
 */
public abstract class PostTestOptionsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * Included item child. The subclass gives it text, an icon and a click callback on a full pass.
   */
  @NonNull
  public final ImageActionBindingBase shareResultItem;

  @NonNull
  public final ImageActionBindingBase shareAppItem;

  @Bindable
  protected OptionsViewModel viewModel;

  /**
   * The order of shareResultItem and shareAppItem here decides which mapped slot each field
   * receives from the subclass.
   */
  protected PostTestOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlueCircles blueCircle, Button actionButton,
      ImageActionBindingBase shareResultItem, ImageActionBindingBase shareAppItem, View divider,
      androidx.appcompat.widget.AppCompatImageView ivMainLogo,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.shareResultItem = shareResultItem;
    // Registers each included binding as a child of this one.
    setContainedBinding(this.shareResultItem);
    this.shareAppItem = shareAppItem;
    setContainedBinding(this.shareAppItem);
  }
}
