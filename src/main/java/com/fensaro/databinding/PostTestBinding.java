/*
 * Binds a layout that has only its root view and no data-driven content. setViewModel has an empty
 * body, so the PostTestViewModel is neither stored nor registered, yet setVariable still reports
 * BR.viewModel as set. invalidateAll sets bit 0x2 and executeBindings only clears the flags, so
 * each rebind pass changes nothing on screen.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho_pro.BR;

public class PostTestBinding extends RootLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // With no id map, mapBindings (size 1) fills only index 0, the root ConstraintLayout.
        sViewIds = null;
    }

    public void setViewModel(@Nullable com.fensaro.hearwho.pro.ui.pages.postTest.PostTestViewModel ViewModel) {
    }

    public PostTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
    }
    private PostTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (id 0) is reserved for the view model, which onFieldChange handles as
        // case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // From here hasPendingBindings reports true until executeBindings clears the
                // flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fensaro.hearwho.pro.ui.pages.postTest.PostTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onViewModelChanged((com.fensaro.hearwho.pro.ui.pages.postTest.PostTestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.fensaro.hearwho.pro.ui.pages.postTest.PostTestViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit without reading any, since no view depends on a flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
