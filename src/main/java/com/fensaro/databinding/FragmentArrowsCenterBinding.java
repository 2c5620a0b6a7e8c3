/*
 * Declares the view handles and the two bindable click listeners of the centred arrow layout. A
 * concrete subclass builds it from mapped views and implements the two setters. An enclosing
 * binding, such as the gender page, creates it as an included layout and passes its listeners in
 * through setLeftClickListener and setRightClickListener during its own bind pass.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding base of the centred arrow pair (fragment_arrows_center): a back arrow on the left and a
 * continue arrow on the right, one listener each.
 */
public abstract class FragmentArrowsCenterBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView leftImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rightImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Both listener fields stay null until a subclass setter assigns them, and the setters accept
   * null.
   */
  @Bindable
  protected android.view.View.OnClickListener leftClickListener;

  @Bindable
  protected android.view.View.OnClickListener rightClickListener;

  /**
   * The three views arrive already mapped from the layout, and _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve.
   */
  protected FragmentArrowsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView leftImage,
      androidx.appcompat.widget.AppCompatImageView rightImage,
      androidx.constraintlayout.widget.ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.container = container;
  }

  public abstract void setLeftClickListener(@Nullable android.view.View.OnClickListener leftClickListener);

  public abstract void setRightClickListener(@Nullable android.view.View.OnClickListener rightClickListener);
}
