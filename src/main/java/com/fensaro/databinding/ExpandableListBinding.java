package com.fensaro.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Only root is stored. The list, developer text and its view are accepted but not kept.
 */
public abstract class ExpandableListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout root;



    protected ExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableListView elvMainAbout
        , ConstraintLayout root
        , TextView txtAboutDev
        , View viewAboutDev) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
