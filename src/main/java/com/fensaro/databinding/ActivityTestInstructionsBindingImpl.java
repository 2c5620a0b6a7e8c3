/*
 * Concrete binding for the test instructions layout. The public constructor has mapBindings fill a
 * view array from the root and the id map. The private constructor hands those views to the base
 * class, keeps only the root, and calls invalidateAll to mark the binding dirty and request a
 * rebind. A later executeBindings pass only resets mDirtyFlags, and hasPendingBindings reports
 * whether any flag is still set.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Binds the test instructions layout. With no expressions, a binding pass only clears the dirty
 * flags.
 */
public class ActivityTestInstructionsBindingImpl extends ActivityTestInstructionsBinding {

    /**
     * With no included layouts, mapBindings walks only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseViewIds;

    static {
        includedLayouts = null;
        sparseViewIds = new android.util.SparseIntArray();
        // All four child views have no expression. Each gets a fixed slot for the constructor
        // casts, five slots with the root.
        sparseViewIds.put(R.id.iv_main_logo, 1);
        sparseViewIds.put(R.id.divider, 2);
        sparseViewIds.put(R.id.pageIndicator, 3);
        sparseViewIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTestInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views in slot order, and the private constructor casts them by
        // those fixed indices, so moving an id to another slot needs the same change in both
        // places.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }
    private ActivityTestInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the presenter in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.rd.PageIndicatorView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout. It has no entry in sparseViewIds and is the only
        // view this class keeps.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings matched, and setRootTag then links the
        // root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 makes hasPendingBindings report true until the first pass clears it.
                mDirtyFlags = 0x2L;
        }
        // requestRebind asks for a later executeBindings pass instead of running one here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after invalidateAll or
            // onPresenterChanged sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 34 is reported as set; any other id returns false.
        boolean variableSet = true;
        // 34: binding variable id of the presenter
        if (BR.viewModel == variableId) {
            // setPresenter keeps nothing, so a presenter passed here changes no view and marks
            // nothing dirty.
            setPresenter((com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsPresenter) variable);
        }
        else {
            // Returning false tells the caller that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsPresenter Presenter) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, and any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onPresenterChanged((com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onPresenterChanged(com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsPresenter Presenter, int fieldId) {
        // 0: the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // This only marks the binding dirty so that a pass runs. The pass touches no
                    // view.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as handled, so the base class requests a rebind.
            return true;
        }
        // Single-property changes leave the binding clean, because no view depends on them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because nothing in this layout reads a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
