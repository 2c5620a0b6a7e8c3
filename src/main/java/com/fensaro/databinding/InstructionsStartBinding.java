/*
 * Base binding for the instructions start page. It keeps the circles view, the next button and a
 * container layout, and declares the bindable Instructions09StartViewModel for a subclass to
 * assign. The subclass must pass all mapped views in the constructor's order, including several
 * that this class drops.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.testInstructions.model.Instructions09StartViewModel;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;

public abstract class InstructionsStartBinding extends ViewDataBinding {
    @NonNull
    public final BlueCircles blueCircles;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final ConstraintLayout container;
    /**
     * Null until a subclass sets it, and nothing in this class reads it.
     */
    @Bindable
    protected Instructions09StartViewModel viewModel;

    /**
     * container is taken from constraintLayout6, not constraintLayout5. constraintLayout5 is
     * dropped along with textView15, textView16 and textView2.
     */
    protected InstructionsStartBinding(Object _bindingComponent, View _root, int _localFieldCount, BlueCircles blueCircle, Button btnNext, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, TextView textView15, AppCompatTextView textView16, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        // The public names differ from the parameter names: blueCircle becomes blueCircles and
        // btnNext becomes nextButton.
        this.blueCircles = blueCircle;
        this.nextButton = btnNext;
        this.container = constraintLayout6;
    }
}
