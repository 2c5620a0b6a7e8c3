/*
 * Holds the views of the date search layout and declares two bindable variables, a
 * SearchDateViewModel and a SearchDateFragment, for bound expressions to use. The constructor
 * passes the root and local field count to ViewDataBinding and stores the two buttons, root
 * layout, results list and two text views in public final fields; none are included bindings, so
 * nothing is registered as contained.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateFragment;
import com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateViewModel;

public abstract class SearchDateBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView hintText;

  @Bindable
  protected SearchDateViewModel searchDateViewModel;

  /**
   * Exposing the fragment as a variable lets layout expressions reach it as well as the view
   * model.
   */
  @Bindable
  protected SearchDateFragment fragment;

  protected SearchDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, ConstraintLayout rootLayout, RecyclerView resultsList,
      TextView dateText, TextView hintText, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.rootLayout = rootLayout;
    this.resultsList = resultsList;
    this.dateText = dateText;
    this.hintText = hintText;
  }
}
