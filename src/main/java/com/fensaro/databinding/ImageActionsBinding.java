/*
 * Declares the binding contract for a layout with a left and a right image inside a
 * ConstraintLayout. It holds a selected flag and separate left and right click listeners as
 * bindable fields, and requires subclasses to supply setters that store those values and schedule
 * a rebind.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ImageActionsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView leftImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rightImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Boxed, so it may be null; the implementation unboxes null as false before using it.
   */
  @Bindable
  protected Boolean selected;

  @Bindable
  protected android.view.View.OnClickListener leftClickListener;

  @Bindable
  protected android.view.View.OnClickListener rightClickListener;

  /**
   * The three views arrive already located in the inflated layout, so the constructor only stores
   * them and passes the rest to ViewDataBinding.
   */
  protected ImageActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView leftImage,
      androidx.appcompat.widget.AppCompatImageView rightImage,
      androidx.constraintlayout.widget.ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.container = container;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setLeftClickListener(@Nullable android.view.View.OnClickListener leftClickListener);

  public abstract void setRightClickListener(@Nullable android.view.View.OnClickListener rightClickListener);
}
