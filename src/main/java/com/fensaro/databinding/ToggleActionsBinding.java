/*
 * Declares the binding contract for a layout with left and right images inside a ConstraintLayout,
 * matching the image-actions binding plus an expanded flag. Selected, expanded and the two click
 * listeners are bindable fields, and subclasses must implement a setter for each of the four.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ToggleActionsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView leftImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rightImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @Bindable
  protected Boolean selected;

  /**
   * Boxed like selected, so it may be null; how it changes the views is decided by the
   * implementing subclass.
   */
  @Bindable
  protected Boolean expanded;

  @Bindable
  protected android.view.View.OnClickListener leftClickListener;

  @Bindable
  protected android.view.View.OnClickListener rightClickListener;

  /**
   * Only the three views are stored here; the bindable values start as null until their setters
   * are called.
   */
  protected ToggleActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView leftImage,
      androidx.appcompat.widget.AppCompatImageView rightImage,
      androidx.constraintlayout.widget.ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.container = container;
  }

  public abstract void setLeftClickListener(@Nullable android.view.View.OnClickListener leftClickListener);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setRightClickListener(@Nullable android.view.View.OnClickListener rightClickListener);

  public abstract void setExpanded(@Nullable Boolean expanded);
}
