/*
 * Declares the base binding for a splash layout. Its constructor passes the root view and local
 * field count to ViewDataBinding and keeps the root constraint layout as a non-null final field,
 * through which subclasses and callers reach the layout.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSplashBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;

  protected AbstractSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.fensaro.hearwho.pro.ui.views.BlueCircles  blueCircleHeadsetFragment
      , android.widget.ImageView  ivLogoSplash
      , android.widget.ImageView  ivLogoWhoSplash
      , androidx.constraintlayout.widget.ConstraintLayout  root
      , android.view.View  viewLine
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
