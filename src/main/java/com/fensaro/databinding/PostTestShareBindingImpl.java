/*
 * Binds a ShareViewModel to the share screen: a header label, two action buttons and an included
 * toggle row that is a child binding. The constructor takes the views from mapBindings' slots,
 * wraps the clickable ones in numbered callbacks and asks for a full rebind. executeBindings
 * rereads the header whenever any bit is set, attaches listeners and fixed toggle state only on a
 * full rebind, and then runs the child's pass. onViewClicked maps each callback id to a view model
 * method.
 */
package com.fensaro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensaro.hearwho.pro.ui.pages.postTest.share.ShareViewModel;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Binds the share view model to the share layout. It has two buttons, a label and an included
 * toggle row whose arrows both dismiss the share screen.
 */
public class PostTestShareBindingImpl extends PostTestShareBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 4 is the included toggle row, 5 is the logo and 6 is the
        // divider.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"fragment_arrows_bottom_with_hide"},
                                              new int[]{4}, new int[]{R.layout.fragment_arrows_bottom_with_hide});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_logo, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    /**
     * Dirty bits: 0x1 view model object, 0x2 header (field id 35), 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept here because the base class does not expose it. setContainedBinding ties it to this
     * binding as a child.
     */
    @Nullable
    private final com.fensaro.databinding.ToggleActionsBinding arrowsBottom;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Seven slots cover the root, label, two buttons, the include, the logo and the divider.
     */
    public PostTestShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PostTestShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed slot, slot 0, holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 4 holds the binding of fragment_arrows_bottom_with_hide rather than a view, and it
        // becomes a child of this binding.
        this.arrowsBottom = (com.fensaro.databinding.ToggleActionsBinding) bindings[4];
        setContainedBinding(this.arrowsBottom);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fensaro.generated.callback.OnViewClickListener(this, 2);
        mCallback2 = new com.fensaro.generated.callback.OnViewClickListener(this, 3);
        mCallback3 = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        mCallback4 = new com.fensaro.generated.callback.OnViewClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toggle row is invalidated together with this binding, so the fixed expanded and
        // selected values are applied again.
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
        // The screen also reports pending work while the child row still has unapplied changes.
        if (arrowsBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fensaro.hearwho.pro.ui.pages.postTest.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a new model sets bit 0x1, which falls in the 0x7 mask, so the next pass rereads the
     * header.
     */
    public void setViewModel(@Nullable com.fensaro.hearwho.pro.ui.pages.postTest.share.ShareViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same lifecycle owner as this binding.
        arrowsBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeader = null;
        // True only when the full rebind bit 0x4 is set, which gates the listener and toggle
        // setup.
        boolean dirtyFlagsNFound031 = (dirtyFlags & 0x4L) != 0;
        com.fensaro.hearwho.pro.ui.pages.postTest.share.ShareViewModel viewModel = mViewModel;
        // 0x7 is any bit, so header is read again after a new view model, a header change or a
        // full rebind.
        boolean dirtyFlagsNFound032 = (dirtyFlags & 0x7L) != 0;

        if (dirtyFlagsNFound032) {
                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                }
        }
        if (dirtyFlagsNFound031) {

            // Listeners and toggle state are set on a full rebind only, because the click handler
            // reads mViewModel when it fires.
            this.primaryButton.setOnClickListener(mCallback4);
            this.secondaryButton.setOnClickListener(mCallback2);
            this.arrowsBottom.setLeftClickListener(mCallback3);
            this.arrowsBottom.setRightClickListener(mCallback1);
            // The toggle row is always shown expanded and unselected. Nothing else here changes
            // that.
            this.arrowsBottom.setExpanded(true);
            this.arrowsBottom.setSelected(false);
        }
        if (dirtyFlagsNFound032) {
            // A null view model leaves viewModelHeader null, so the label is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelHeader);
        }
        // The included toggle row runs its own updates after this binding on every pass.
        executeBindingsOn(arrowsBottom);
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fensaro.hearwho.pro.ui.pages.postTest.share.ShareViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The view model is read once into a local. A null view model makes every button a no-op.
        switch(sourceId) {
            // Ids 1 and 2, the two arrows, lead to the same onShareDismissed call.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onShareDismissed();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onShareDismissed();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onWhatsAppClicked();
                }
                break;
            }
            // Id 4 belongs to primaryButton.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEmailClicked();
                }
                break;
            }
        }
    }
    /**
     * Only slot 0 is observed, so any other slot returns false and leaves the flags alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShareViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole object, and field id 35, header, mark the label for an update.
     */
    private boolean onChangeViewModel(com.fensaro.hearwho.pro.ui.pages.postTest.share.ShareViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.header) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
