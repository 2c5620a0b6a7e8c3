/*
 * Base class for the gender page binding. It holds the three gender buttons, the root layout and
 * the bindable GenderViewModel that GenderBindingImpl assigns and reads. The long constructor
 * parameter list fixes the order in which the subclass must cast its bindings slots.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.profile.detail.GenderViewModel;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;

/**
 * Base of the gender page binding. The buttons keep the constructor order: first is female,
 * second male and third unspecified. The circles, texts and line are accepted but not stored.
 */
public abstract class GenderBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final ConstraintLayout layout;
    /**
     * Written by GenderBindingImpl.setViewModel and read on every bind and click. While it is
     * null, the gender buttons are disabled and clicks are ignored.
     */
    @Bindable
    protected GenderViewModel viewModel;

    protected GenderBinding(Object _bindingComponent, View _root, int _localFieldCount, BlueCircles blueCircleHeadsetFragment, Button firstButton, Button secondButton, Button thirdButton, ConstraintLayout layout, TextView textView, TextView txtProfileDetail, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.layout = layout;
    }
}
