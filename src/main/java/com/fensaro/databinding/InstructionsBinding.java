/*
 * Abstract base for the instructions layout binding, holding the two buttons and the @Bindable
 * InstructionsPresenter field that subclasses assign.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.main.instructions.InstructionsPresenter;

public abstract class InstructionsBinding extends ViewDataBinding {

    @Bindable
    protected InstructionsPresenter viewModel;

    // views
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;



    /**
     * The title and instructions text views are accepted but not kept, so subclasses that need
     * them must keep their own references.
     */
    protected InstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
        , TextView txtHwInstructionsTiltle
        , TextView txtInstructionsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

}
