/*
 * Declares no bindable variables, so a subclass has nothing to observe. Its constructor only
 * forwards the setup to ViewDataBinding and stores the rootLayout argument as the public layout
 * field.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the root ConstraintLayout, for layouts whose sole referenced view is the root.
 */
public abstract class HistoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout;

    protected HistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = rootLayout;
    }
}
