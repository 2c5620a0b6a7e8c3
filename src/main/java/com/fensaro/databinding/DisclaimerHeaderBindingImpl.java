/*
 * Binds a header layout to a DisclaimerActivityPresenter slot; the root is a ConstraintLayout
 * holding a logo image, a divider line and a container. mDirtyFlags follows the same scheme as the
 * consent binding: invalidateAll sets 2 and a whole-object change from field 0 adds 1.
 * executeBindings only clears the flags, so no view is updated from the presenter.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.disclaimer.DisclaimerActivityPresenter;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class DisclaimerHeaderBindingImpl extends DisclaimerLogoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // The logo, divider and container fill slots 1 to 3 of the four-slot bindings array by id;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.iv_main_logo, 1);
        sViewsWithIds.put(R.id.view_top_line_divider, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    public DisclaimerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private DisclaimerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the superclass: slot 3 is the container, 1 the logo, 0
        // the root and 2 the divider. The superclass stores only the root, as layout.
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[3], (AppCompatImageView)bindings[1], (ConstraintLayout)bindings[0], (View)bindings[2]);
        this.layout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(@Nullable DisclaimerActivityPresenter viewModel) {
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings false until the
        // next invalidation or whole-object change.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onViewModelChanged((DisclaimerActivityPresenter)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(DisclaimerActivityPresenter viewModel, int fieldId) {
        // Only BR._all counts; a single-property change returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for BR.viewModel and false for any other id.
        if (BR.viewModel == variableId) {
            this.setViewModel((DisclaimerActivityPresenter)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
