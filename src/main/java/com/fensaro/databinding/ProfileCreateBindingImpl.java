/*
 * Wires the two buttons of the profile choice layout to a ProfileCreatePresenter. The constructor
 * maps four views, builds one click listener per button and calls invalidateAll, so the first
 * executeBindings pass attaches both listeners. setViewModel stores the presenter and registers it
 * on observer slot 0; a whole-object change on it sets flag 0x1. Each click comes back through
 * onViewClicked with its listener's id. That id picks which presenter method runs on whatever
 * presenter is bound at that moment.
 */
package com.fensaro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate.ProfileCreatePresenter;
import com.fensaro.hearwho_pro.BR;

/**
 * Binds the profile choice presenter to two buttons. The first creates a profile and the second
 * chooses someone else.
 */
public class ProfileCreateBindingImpl extends ProfileCreateBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The spacer id comes from the Lottie R class and maps to slot 3. Slot 0 is the container,
        // 1 the first button and 2 the second button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.airbnb.lottie.R.id.spacer, 3);
    }
    /**
     * Dirty bits: 0x1 presenter object, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a four-slot array. Tagged views land at their layout index,
     * and the spacer lands at slot 3 through sViewsWithIds.
     */
    public ProfileCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only slot 0, the presenter, uses it.
        // The slot order of these casts must match the layout and the static id map.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared here.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.fensaro.generated.callback.OnViewClickListener(this, 2);
        mCallback1 = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        // This runs last, after both listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped along with everything
                // else.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, even though executeBindings changes no
            // view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate.ProfileCreatePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate.ProfileCreatePresenter ViewModel) {
        // Slot 0 observes the presenter, but only field id 0 marks it dirty. Changes to its
        // individual properties are ignored.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                // Slot 0 is the only registered field, so every other local id reports no change.
                return onChangeViewModel((ProfileCreatePresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set while bindings run
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit is tested. A new presenter needs no rebinding because clicks
        // read mViewModel when they fire.
        if ((dirtyFlags & 0x2L) != 0) {

            // Both listener objects are final, so setting them once per full rebind is enough.
            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate.ProfileCreatePresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The presenter is read once into a local. If it is null, both buttons do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSomeoneElseClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCreateProfileClicked();
                }
                break;
            }
        }
    }
    /**
     * This returns true and sets 0x1 only for BR._all. Any single-property id returns false.
     */
    private boolean onChangeViewModel(com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate.ProfileCreatePresenter ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
