/*
 * Binds the FAQ layout, made of a root constraint layout and an expandable list, and accepts a
 * FaqPresenter as its view model variable. The usual dirty-flag cycle runs, but executeBindings
 * writes nothing to the views; it only clears the flags.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.main.faq.FaqPresenter;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class MainFaqBinding extends MainFaqBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        // The list has slot 1 and the root slot 0, matching the two-entry array that mapBindings
        // builds.
        idToIndex.put(R.id.elv_main_faq, 1);
    }

    /**
     * Bit 1 marks a presenter change and bit 2 a full refresh; -1 sets every bit before the first
     * pass.
     */
    private long dirtyFlags = -1L;

    public MainFaqBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, idToIndex));
    }

    private MainFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, matching the case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ExpandableListView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the view model variable id
        if (BR.viewModel == variableId) {
            setViewModel((FaqPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FaqPresenter ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FaqPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FaqPresenter object, int fieldId) {
        // Only a change to all properties sets bit 1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is what makes hasPendingBindings report false after a pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
