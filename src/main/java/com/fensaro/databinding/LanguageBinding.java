/*
 * Binds the profile language layout to a LanguageViewModel in both directions: model values are
 * pushed into the ID edit text and the language dropdown, and text typed into either view is
 * written back through the model's setters. Model property changes arrive through onFieldChange,
 * set bits in mDirtyFlags and request a rebind; executeBindings then reads and clears those bits
 * and updates only the views tied to them. The included arrows layout gets two click listeners
 * whose callbacks reach onViewClicked. Every callback does nothing until setViewModel supplies a
 * non-null model.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensaro.hearwho_pro.BR;

/**
 * Acts as its own click callback, so both arrow listeners funnel into onViewClicked with a source
 * id.
 */
public class LanguageBinding extends ProfileLanguageBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    /**
     * Describes the one include: the root in slot 0 hosts fragment_arrows_center, whose binding is
     * placed in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 4 to 8 so mapBindings can place views that carry no binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 to 2 are tagged views, 3 is the included arrows binding, 4 to 8 are views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_arrows_center"},
            new int[] {3},
            new int[] {com.fensaro.hearwho_pro.R.layout.fragment_arrows_center});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fensaro.hearwho_pro.R.id.txt_profile_detail, 4);
        sViewsWithIds.put(com.fensaro.hearwho_pro.R.id.textView, 5);
        sViewsWithIds.put(com.fensaro.hearwho_pro.R.id.txt_profile_language_description, 6);
        sViewsWithIds.put(com.fensaro.hearwho_pro.R.id.view, 7);
        sViewsWithIds.put(com.fensaro.hearwho_pro.R.id.blue_circle_headset_fragment, 8);
    }

    // views
    @Nullable
    private final com.fensaro.databinding.FragmentArrowsCenterBinding mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListenerOne;
    @Nullable
    private final android.view.View.OnClickListener clickListenerTwo;

    public LanguageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the nine-slot array the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for exactly one observed object, the model
        // registered as field 0 in setViewModel; the slot indexes must match the static maps.
        super(bindingComponent, root, 1
            , (com.fensaro.hearwho.pro.ui.views.BlueCircles) bindings[8]
            , (EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (AutoCompleteTextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Tags used to locate these views during mapping are cleared once the views are held in
        // fields.
        this.idEditText.setTag(null);
        this.mboundView3 = (com.fensaro.databinding.FragmentArrowsCenterBinding) bindings[3];
        // Registers the included binding as a child so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView3);
        this.languageLayout.setTag(null);
        this.languageDropdown.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        clickListenerOne = new com.fensaro.generated.callback.OnViewClickListener(this, 2);
        clickListenerTwo = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        // Marks the initial state dirty so the first executeBindings sets both texts, the text
        // watchers and the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock every write to mDirtyFlags uses; pending work in the
        // included binding also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8), yet every mask in executeBindings includes it, so the
                // next pass refreshes both texts and reinstalls all listeners; overwriting other
                // pending bits loses nothing because 0x8 covers them.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, and requestRebind schedules executeBindings.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fensaro.hearwho.pro.ui.pages.profile.languageandID.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fensaro.hearwho.pro.ui.pages.profile.languageandID.LanguageViewModel viewModel) {
        // Replaces any earlier registration on local field 0, so property changes from the new
        // model come back through onFieldChange.
        updateRegistration(0, viewModel);
        this.languageViewModel = viewModel;
        synchronized(this) {
            // Bit 0 alone reaches both text updates, since 0x1 is inside both masks 0xb and 0xd.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so both observe under one lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false and triggers no rebind.
                return onViewModelChange((com.fensaro.hearwho.pro.ui.pages.profile.languageandID.LanguageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.fensaro.hearwho.pro.ui.pages.profile.languageandID.LanguageViewModel viewModel, int fieldId) {
        // Each known property sets its own bit and returns true so a rebind is scheduled; unknown
        // field ids return false and are ignored.
        switch (fieldId) {
            // BR._all means any property may have changed, so the whole-model bit is set.
            case BR._all: {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            case BR.userID: {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
            case BR.languageSelect: {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelLanguageSelect = null;
        java.lang.String viewModelUserID = null;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.fensaro.hearwho.pro.ui.pages.profile.languageandID.LanguageViewModel viewModel = this.languageViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is bits 0, 2 and 3: model replaced, languageSelect changed, or full
                // invalidate. With a null model the value stays null and the text is cleared.
                if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.languageSelect
                    viewModelLanguageSelect = viewModel.getLanguageSelect();
                }
                // 0xb is bits 0, 1 and 3. Example: a userID change sets only 0x2; 0x2 & 0xb is
                // nonzero so the ID text is set, while 0x2 & 0xd is 0 so the dropdown is left
                // alone.
                if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.userID
                    viewModelUserID = viewModel.getUserID();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEditText, viewModelUserID);
        }
        // Bit 3 comes only from invalidateAll, so watchers and click listeners are installed on
        // full invalidation, not on each property change.
        if ((dirtyFlags & 0x8L) != 0) {
            // The after-change hook runs idEditTextandroidTextAttrChanged, which writes the typed
            // text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditTextandroidTextAttrChanged);
            // Left arrow gets the listener with id 1 (refreshView), right arrow the one with id 2
            // (submitLanguage).
            this.mboundView3.setLeftClickListener(this.clickListenerTwo);
            this.mboundView3.setRightClickListener(this.clickListenerOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.languageDropdown, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, languageDropdownandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageDropdown, viewModelLanguageSelect);
        }
        // Runs pending bindings of the included arrows layout after this layout's own.
        executeBindingsOn(mboundView3);
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fensaro.hearwho.pro.ui.pages.profile.languageandID.LanguageViewModel viewModel = this.languageViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, clicks are dropped.
        if (viewModelJavaLangObjectNull) {



            // Any id other than 1 or 2 falls through with no action.
            switch(sourceId) {
                case 2: {
                    // viewModel::submitLanguage
                    viewModel.submitLanguage();
                    break;
                }
                case 1: {
                    // viewModel::refreshView
                    viewModel.refreshView();
                    break;
                }
            }
        }
    }
    /**
     * Runs when idEditText's text changes through the watcher installed in executeBindings; reads
     * the current text and passes it to setUserID, skipping the write when no model is set.
     */
    private androidx.databinding.InverseBindingListener idEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userID
            //         is viewModel.setUserID((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fensaro.hearwho.pro.ui.pages.profile.languageandID.LanguageViewModel viewModel = languageViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUserID(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same reverse path for the dropdown: its current text goes to setLanguageSelect, and nothing
     * happens while the model is null.
     */
    private androidx.databinding.InverseBindingListener languageDropdownandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.languageSelect
            //         is viewModel.setLanguageSelect((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(languageDropdown);
            // localize variables for thread safety
            // viewModel
            com.fensaro.hearwho.pro.ui.pages.profile.languageandID.LanguageViewModel viewModel = languageViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLanguageSelect(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userID
        flag 2 (0x4L): viewModel.languageSelect
        flag 3 (0x8L): null
    flag mapping end*/
}
