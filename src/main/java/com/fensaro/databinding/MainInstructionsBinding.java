/*
 * Binds the instructions layout to an InstructionsPresenter, where the two buttons forward clicks
 * to the presenter and nothing else on screen is drawn from it. setViewModel stores and registers
 * the presenter and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings acts only on
 * 0x2, installing the two click listeners. Because onViewClicked reads the presenter at click
 * time, a presenter change needs no view update. Every flag read and write happens under the
 * object's lock.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class MainInstructionsBinding extends InstructionsBinding implements OnViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // The title and text views take indices 3 and 4; indices 0 to 2 (root layout and both
        // buttons) come from views the layout marks for binding.
        sViewIds.put(R.id.txt_hw_instructions_tiltle, 3);
        sViewIds.put(R.id.txt_instructions_text, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public MainInstructionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }
    private MainInstructionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (id 0) for the presenter; bindings[2] becomes firstButton and
        // bindings[1] becomes secondButton.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        mCallback26 = new com.fensaro.generated.callback.OnViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, dropping a pending 0x1, which
                // executeBindings would not act on anyway.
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
            setViewModel((com.fensaro.hearwho.pro.ui.pages.main.instructions.InstructionsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fensaro.hearwho.pro.ui.pages.main.instructions.InstructionsPresenter ViewModel) {
        // Registers the presenter under local field 0 so its change notices reach onFieldChange as
        // case 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onViewModelChanged((com.fensaro.hearwho.pro.ui.pages.main.instructions.InstructionsPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.fensaro.hearwho.pro.ui.pages.main.instructions.InstructionsPresenter ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the update wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only full invalidation (0x2) installs listeners, and a presenter change (0x1) leaves the
        // views as they are; firstButton gets mCallback26 (id 2, onNextClicked) and secondButton
        // gets mCallback25 (id 1, onDoneClicked).
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstButton.setOnClickListener(mCallback26);
            this.secondButton.setOnClickListener(mCallback25);
        }
    }

    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current presenter and does nothing when it is null; ids other than 1
        // and 2 match no case and cause no action.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fensaro.hearwho.pro.ui.pages.main.instructions.InstructionsPresenter viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDoneClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fensaro.hearwho.pro.ui.pages.main.instructions.InstructionsPresenter viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextClicked();
                }
                break;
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
