/*
 * Abstract base binding that passes the component, root view and local field count to
 * ViewDataBinding and keeps the given ConstraintLayout as the public root field.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout root;



    protected RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
