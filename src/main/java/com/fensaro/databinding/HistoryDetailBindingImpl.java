/*
 * Binds a layout made of a single ConstraintLayout to a HistoryDetailPresenter slot. There is no
 * id map, so mapBindings collects only the root into a one-element array. invalidateAll sets the
 * flags to 2 and a whole-object change from field 0 adds 1. executeBindings only clears them, so
 * the presenter never reaches a view.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.historyDetail.HistoryDetailPresenter;
import com.fensaro.hearwho_pro.BR;

public class HistoryDetailBindingImpl extends HistoryDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public HistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }

    private HistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[0]);
        // The root is slot 0 and is also passed to the superclass as layout; its tag is cleared
        // after mapping.
        this.layout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(@Nullable HistoryDetailPresenter viewModel) {
    }

    @Override
    protected void executeBindings() {
        // hasPendingBindings reports true from construction until this runs, and again after each
        // invalidation or whole-object change.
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
                return this.onViewModelChanged((HistoryDetailPresenter)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(HistoryDetailPresenter viewModel, int fieldId) {
        // Returns true, and sets the flag value 1, only for BR._all.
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
        // Only BR.viewModel is accepted; any other id returns false without touching any state.
        if (BR.viewModel == variableId) {
            this.setViewModel((HistoryDetailPresenter)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
