/*
 * Holds what a search id result row binding shares with its implementation. That is the two
 * bindable variables, written by the subclass's setters and read while binding or on a click, plus
 * the label and gauge views. The constructor passes the root and observer slot count to
 * ViewDataBinding and stores the two views in final fields.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDChild;
import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel;
import com.fensaro.hearwho.pro.ui.views.DinResultScoreGauge;

/**
 * Base with two bindable variables, a result row model and the search view model. The score label
 * and gauge are kept as fields; the bottom view is not.
 */
public abstract class SearchIdChildBinding extends ViewDataBinding {

  /**
   * Set through setResultModel and read in executeBindings and on clicks.
   */
  @Bindable
  protected SearchIDChild resultModel;
  @Bindable
  protected SearchIDViewModel searchViewModel;
  @NonNull
  public final TextView scoreLabel;
  @NonNull
  public final DinResultScoreGauge scoreGauge;

  /**
   * _localFieldCount sizes the observer slots that the subclass may register.
   */
  protected SearchIdChildBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView  scoreLabel
      , com.fensaro.hearwho.pro.ui.views.DinResultScoreGauge  scoreGauge
      , android.view.View  viewBottom
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the subclass's mapped slots, 2 for the label and 1 for the gauge.
    this.scoreLabel = scoreLabel;
    this.scoreGauge = scoreGauge;
  }
}
