/*
 * Abstract base that DinSetBindingImpl extends. It forwards the component, root and slot count to
 * ViewDataBinding and keeps the root ConstraintLayout as layout, whose tag the subclass later
 * clears.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.testInstructions.dinSet.DinSetPresenter;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;

/**
 * Binding for the din set layout. Only the root ConstraintLayout is kept as a field;
 * subclasses supply viewModel.
 */
public abstract class DinSetBinding extends ViewDataBinding {
    /**
     * Bindable, so notifyPropertyChanged(BR.viewModel) in the subclass reaches property callbacks;
     * DinSetBindingImpl also reads it each time a click arrives.
     */
    @Bindable
    protected DinSetPresenter viewModel;
    @NonNull
    public final ConstraintLayout layout;

    /**
     * blueCircle, iv and view are accepted but not stored. Only constraintLayout becomes layout.
     */
    protected DinSetBinding(Object _bindingComponent, View _root, int _localFieldCount, BlueCircles blueCircle, AppCompatImageView iv, ConstraintLayout constraintLayout, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = constraintLayout;
    }
}
