/*
 * Concrete binding for the disclaimer check layout. The constructor takes four mapped slots, keeps
 * the two buttons and the root, creates two OnViewClickListener callbacks and calls invalidateAll.
 * The first executeBindings attaches those callbacks to the buttons, and only a later
 * invalidateAll attaches them again. setViewModel and whole-object presenter changes set bit 0x1
 * and request a pass that changes no view, and onViewClicked forwards each tap to the presenter
 * held at that moment.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Binds the disclaimer buttons to a CheckPresenter. Clicks go through OnViewClickListener ids 1
 * and 2 and come back to onViewClicked.
 */
public class DisclaimerCheckBindingImpl extends DisclaimerCheckBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 3 of the four-entry bindings array is the title, found by id. Slots 0 to 2 are
        // found by tag.
        sViewsWithIds.put(R.id.txt_hw_instructions_tiltle, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListenerOne;
    @Nullable
    private final android.view.View.OnClickListener clickListenerTwo;

    public DisclaimerCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array has four entries, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DisclaimerCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots. Slot 0 holds the presenter registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (TextView) bindings[3]
            );
        // Clearing the tags drops the markers mapBindings used to find the buttons and the root.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is kept only here because the base class does
        // not store it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerOne = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        // Each listener carries its id back to onViewClicked; executeBindings decides which button
        // gets which id.
        clickListenerTwo = new com.fensaro.generated.callback.OnViewClickListener(this, 2);
        // Leaves only flag 0x2 set, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after setViewModel or a
            // presenter change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false without touching the flags.
        if (BR.viewModel == variableId) {
            setViewModel((com.fensaro.hearwho.pro.ui.pages.disclaimer.model.CheckPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fensaro.hearwho.pro.ui.pages.disclaimer.model.CheckPresenter viewModel) {
        // Registers the presenter in observable slot 0, replacing any earlier registration, so
        // that onFieldChange hears its changes.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 0x1 is set here, but executeBindings reads nothing from the presenter. Clicks
            // read this.viewModel when they happen, so a new presenter takes effect without a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.fensaro.hearwho.pro.ui.pages.disclaimer.model.CheckPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.fensaro.hearwho.pro.ui.pages.disclaimer.model.CheckPresenter viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change of the whole object.
            case BR._all: {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        // Single-property changes return false and leave the flags alone, because no view reads
        // them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps any bit set during the pass for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // firstButton gets id 2 (onConfirmClicked) and secondButton gets id 1
            // (onDismissClicked).
            this.firstButton.setOnClickListener(clickListenerTwo);
            // Example: after invalidateAll, dirtyFlags is 0x2 and both listeners are attached;
            // after setViewModel alone it is 0x1 and this branch is skipped.
            this.secondButton.setOnClickListener(clickListenerOne);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fensaro.hearwho.pro.ui.pages.disclaimer.model.CheckPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no presenter set, clicks are ignored.
        if (viewModelJavaLangObjectNull) {



            // Example: a tap on firstButton arrives with sourceId 2 and calls onConfirmClicked on
            // the presenter read just above.
            switch(sourceId) {
                case 2: {
                    // viewModel::onConfirmClicked
                    viewModel.onConfirmClicked();
                    break;
                }
                case 1: {
                    // viewModel::onDismissClicked
                    viewModel.onDismissClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
