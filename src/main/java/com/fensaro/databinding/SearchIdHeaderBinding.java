/*
 * Stores the two text views a subclass maps for this row, final and non-null, and forwards the
 * root and observer slot count to ViewDataBinding. The three bindable fields, a click listener, a
 * SearchID item and a SearchIDViewModel, start null. Nothing in this class writes them.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchID;
import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel;

/**
 * Base binding for one search id row: two text views plus three bindable fields, declared here for
 * a subclass to set and read.
 */
public abstract class SearchIdHeaderBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final TextView primaryText;

  @Bindable
  protected SearchID mSearchIdItem;

  @NonNull
  public final TextView secondaryText;

  @Bindable
  protected SearchIDViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable variables a subclass may register with
   * ViewDataBinding.
   */
  protected SearchIdHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
