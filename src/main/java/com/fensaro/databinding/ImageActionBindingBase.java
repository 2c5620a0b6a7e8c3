/*
 * Declares what image action bindings share: an ImageView, a root ConstraintLayout and a label
 * TextView, with a click listener, icon drawable and text as bindable state. Subclasses implement
 * the three setters, which write these protected fields so they can be read when bindings run.
 */
package com.fensaro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView label;

  /**
   * Protected so that the subclass's bindings can read the value set through setClickListener.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected Drawable icon;

  @Bindable
  protected String text;

  /**
   * _root goes to the superclass, while dividerLine is not stored.
   */
  protected ImageActionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, ImageView image, ConstraintLayout rootLayout, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rootLayout = rootLayout;
    this.label = label;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setText(@Nullable String text);

  public abstract void setIcon(@Nullable Drawable icon);
}
