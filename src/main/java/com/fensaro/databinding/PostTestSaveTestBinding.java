/*
 * Binds a SaveTestViewModel to the page that asks whether to keep a finished test. The root layout
 * holds three buttons and an included arrow row whose binding is a child of this one.
 * Invalidation, pending checks and the lifecycle owner are passed down to that child, and
 * executeBindings finishes by running the child's pass. Changes are tracked as bits in
 * mDirtyFlags, and every click routes through onViewClicked by a numbered source id.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.fensaro.hearwho.pro.ui.pages.postTest.saveTest.SaveTestViewModel;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Binds SaveTestViewModel to the save page: save and don't-save buttons that show the saveResults
 * choice as their activated state, a take-again button and the included arrow row (left goes back
 * to the result, right goes on).
 */
public class PostTestSaveTestBinding extends androidx.databinding.ViewDataBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    /**
     * Describes the layout that is included in the root, so mapBindings builds its binding in
     * place of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 3 the buttons, 4 the included arrow row, 5 the logo
        // and 6 the divider.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Index 0 is the parent slot, the root. The include named fragment_arrows_bottom gets slot
        // 4 and is inflated from that layout resource.
        sIncludes.setIncludes(0, new String[]{"fragment_arrows_bottom"},
                                              new int[]{4}, new int[]{R.layout.fragment_arrows_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_logo, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button dontSaveButton;
    @NonNull
    public final Button redoButton;
    /**
     * A binding rather than a view: slot 4 holds the included layout's own binding.
     */
    @NonNull
    public final ImageActionsBinding arrowsBottom;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Exposed to subclasses, and read by executeBindings and by the click handler.
     */
    @Bindable
    protected SaveTestViewModel viewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public PostTestSaveTestBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, three buttons, the include, the logo and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PostTestSaveTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, holds the view model.
        super(bindingComponent, root, 1);
        this.saveButton = (Button) bindings[1];
        this.saveButton.setTag(null);
        this.dontSaveButton = (Button) bindings[2];
        this.dontSaveButton.setTag(null);
        this.redoButton = (Button) bindings[3];
        this.redoButton.setTag(null);
        // Slot 4 holds the include's binding rather than a view. setContainedBinding registers it
        // as a child of this binding.
        this.arrowsBottom = (ImageActionsBinding) bindings[4];
        setContainedBinding(this.arrowsBottom);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners: 1 save, 2 don't save, 3 take again, 4 back, 5 next
        mCallback1 = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        mCallback2 = new com.fensaro.generated.callback.OnViewClickListener(this, 2);
        mCallback3 = new com.fensaro.generated.callback.OnViewClickListener(this, 3);
        mCallback4 = new com.fensaro.generated.callback.OnViewClickListener(this, 4);
        mCallback5 = new com.fensaro.generated.callback.OnViewClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind here also invalidates the arrow row, so both layouts refresh
                // together.
                mDirtyFlags = 0x4L;
        }
        arrowsBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending while the child row still has work, even when this binding's
        // own flags are clear.
        if (arrowsBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SaveTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same pattern as the other bindings: re-observe slot 0, mark bit 0x1, notify and schedule a
     * pass.
     */
    public void setViewModel(@Nullable SaveTestViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child receives the same owner, so the included row follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        arrowsBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SaveTestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SaveTestViewModel ViewModel, int fieldId) {
        // Field ids other than whole-object and saveResults changes return false and cause no
        // pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.saveResults) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaveTestViewModel viewModel = this.viewModel;
        // When the view model is null this stays false, which activates dontSaveButton and leaves
        // saveButton inactive.
        boolean viewModelSaveResults = false;

        // 0x7 = viewModel, saveResults (0x2) or full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.saveResults
                    viewModelSaveResults = viewModel.getSaveResults();
                }
        }
        // Only a full rebind attaches the listeners, including the two arrow callbacks handed to
        // the child binding's setters.
        if ((dirtyFlags & 0x4L) != 0) {
            // The click handlers read the view model when they fire, so they are attached once.
            this.saveButton.setOnClickListener(mCallback1);
            this.dontSaveButton.setOnClickListener(mCallback2);
            this.redoButton.setOnClickListener(mCallback3);
            this.arrowsBottom.setLeftClickListener(mCallback4);
            this.arrowsBottom.setRightClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, saveResults true activates saveButton and deactivates dontSaveButton,
            // and false does the reverse. Exactly one of the two is activated after any pass that
            // reaches here.
            com.fensaro.common.binding.BindingAdapters.setViewActivated(this.saveButton, viewModelSaveResults);
            com.fensaro.common.binding.BindingAdapters.setViewActivated(this.dontSaveButton, !viewModelSaveResults);
        }
        // The included arrow row binds after this layout's own views.
        executeBindingsOn(arrowsBottom);
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once into a local. A null view model makes every click a no-op.
        SaveTestViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Ids 4 and 5 come from the arrow row: left calls dismissView and right calls
        // onNextClicked. Unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onSaveClicked();
                break;
            }
            case 2: {
                viewModel.onDontSaveClicked();
                break;
            }
            case 3: {
                viewModel.onRedoClicked();
                break;
            }
            case 4: {
                viewModel.dismissView();
                break;
            }
            case 5: {
                viewModel.onNextClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.saveResults
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
