/*
 * Abstract base for the consent page binding. Its constructor forwards the component, root and
 * slot count to ViewDataBinding and keeps the two buttons as public final fields.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.disclaimer.consent.ConsentPresenter;

/**
 * Base of the consent page binding: the deny and accept buttons and the presenter. The two texts
 * are accepted but not stored.
 */
public abstract class DisclaimerBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    /**
     * Bindable, so a subclass can report changes to it through notifyPropertyChanged. Nothing in
     * this class reads or writes it.
     */
    @Bindable
    protected ConsentPresenter viewModel;

    protected DisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, TextView txtDisclaimerText, TextView txtDisclaimerTiltle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
