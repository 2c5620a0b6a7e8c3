/*
 * Declares the views and bindable state shared by action item bindings: an image, a root
 * ConstraintLayout and a label, plus a click listener, icon, text, tint colour and icon resource
 * id. Subclasses receive the views in their constructor and implement the five setters, which
 * write these protected fields for their executeBindings to read later.
 */
package com.fensaro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView label;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected Drawable icon;

  @Bindable
  protected String text;

  @Bindable
  protected Integer tintColor;

  @Bindable
  protected Integer iconResId;

  /**
   * _localFieldCount tells ViewDataBinding how many observable registrations the subclass uses.
   */
  protected ActionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, ConstraintLayout rootLayout, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rootLayout = rootLayout;
    this.label = label;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setText(@Nullable String text);

  public abstract void setTintColor(@Nullable Integer tintColor);

  public abstract void setIconResId(@Nullable Integer iconResId);

  public abstract void setIcon(@Nullable Drawable icon);
}
