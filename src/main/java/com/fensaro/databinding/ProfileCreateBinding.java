/*
 * Abstract base for the profile choice layout's binding. It keeps two buttons and their container
 * for callers, plus a bindable ProfileCreatePresenter that a subclass sets and binds. The spacer
 * view is passed in by the subclass but is not kept.
 */
package com.fensaro.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate.ProfileCreatePresenter;

/**
 * Base for the profile choice layout. btnCreateProfile is stored as firstButton and btnSomeoneElse
 * as secondButton, and the spacer view is not stored.
 */
public abstract class ProfileCreateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * The field is typed as a presenter but named and bound as the view model. Subclasses write
     * and read it.
     */
    @Bindable
    protected ProfileCreatePresenter mViewModel;
    protected ProfileCreateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnCreateProfile
        , android.widget.Button btnSomeoneElse
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.view.View spacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameters are renamed into the public fields, so callers see
        // firstButton and secondButton, not the layout's names.
        this.firstButton = btnCreateProfile;
        this.secondButton = btnSomeoneElse;
        this.container = container;
    }
}
