/*
 * Abstract base for the disclaimer check binding, which DisclaimerCheckBindingImpl extends. It
 * hands the component, root and slot count to ViewDataBinding and keeps the two buttons.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.disclaimer.model.CheckPresenter;

/**
 * Holds only view references and the presenter field; executeBindings, setVariable and the other
 * abstract ViewDataBinding methods are left to a subclass.
 */
public abstract class DisclaimerCheckBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    /**
     * Declared here for subclasses to assign. Nothing in this class reads it.
     */
    @Bindable
    protected CheckPresenter viewModel;
    @NonNull
    public final Button secondButton;

    /**
     * text1 and text2 become firstButton and secondButton. txt is accepted but not stored.
     */
    protected DisclaimerCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, Button text1, Button text2, TextView txt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = text1;
        this.secondButton = text2;
    }
}
