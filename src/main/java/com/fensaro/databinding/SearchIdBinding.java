/*
 * Abstract base for the ID search layout binding, holding the @Bindable SearchIDViewModel field
 * that subclasses assign, plus the root layout and the two heading text views.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel;

public abstract class SearchIdBinding extends ViewDataBinding {

    @Bindable
    protected SearchIDViewModel viewModel;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;


    /**
     * The edit text, list container, recycler view and divider are accepted but dropped, so
     * subclasses must keep their own references to them.
     */
    protected SearchIdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , ConstraintLayout rootLayout
        , ConstraintLayout rvLayout
        , RecyclerView rvSearchId
        , TextView titleText
        , TextView subtitleText
        , View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
