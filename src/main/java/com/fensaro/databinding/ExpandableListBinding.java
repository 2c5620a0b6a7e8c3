package com.fensaro.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Only root is stored. The list, warning text and divider are accepted but not kept.
 */
public abstract class ExpandableListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout root;



    protected ExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableListView expandableList
        , ConstraintLayout root
        , TextView txtWarningText
        , View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
