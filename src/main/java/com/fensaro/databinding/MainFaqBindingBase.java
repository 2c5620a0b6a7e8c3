/*
 * Abstract base binding for a FAQ screen that holds an expandable list. The constructor passes the
 * field count on to ViewDataBinding and keeps only the root layout for subclasses and callers.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base that keeps only the root layout. The list view passed in is not stored.
 */
public abstract class MainFaqBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected MainFaqBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView elvMainFaq, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
