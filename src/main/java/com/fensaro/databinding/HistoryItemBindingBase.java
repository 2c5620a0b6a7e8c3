/*
 * Base binding for one history list item. A subclass maps the item's views, passes them in the
 * constructor's fixed order and supplies the setters that fill the SearchDateViewModel and
 * HistoryModel fields. The public date, score and gauge views are then available to the subclass
 * and to callers.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.model.pojo.HistoryModel;
import com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateViewModel;
import com.fensaro.hearwho.pro.ui.views.DinResultScoreGauge;

/**
 * Exposes the date, score and gauge views plus two bindable variables, viewModel and history,
 * which subclass setters assign. viewBottom is accepted but not kept.
 */
public abstract class HistoryItemBindingBase extends ViewDataBinding {

    @Bindable
    protected SearchDateViewModel viewModel;
    @Bindable
    protected HistoryModel history;

    // views
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final DinResultScoreGauge scoreGauge;



    /**
     * Subclasses cast each bindings slot to match this parameter order.
     */
    protected HistoryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateText
        , TextView scoreText
        , DinResultScoreGauge scoreGauge
        , View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.scoreText = scoreText;
        this.scoreGauge = scoreGauge;
    }

}
