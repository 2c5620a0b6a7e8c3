/*
 * Keeps a search result row in step with three variables. Setters and view model notifications OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose masks they hit. The view model is the one observed object, so
 * a historyOnly change redraws primaryText visibility alone. Clicks on primaryText reach
 * onViewClicked through the single mCallback1, which reads the item and view model at click time,
 * while the root uses whatever listener was last set.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensaro.hearwho_pro.BR;

/**
 * Binds a search result row. Clicks on primaryText go to the view model's openUser with the
 * current searchIdItem. Clicks on the root go to the supplied click listener. secondaryText shows
 * the searchIdItem title.
 */
public class SearchIdHeaderBindingImpl extends SearchIdHeaderBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root layout. The clickListener variable is applied to it and to no other view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Final and built once, so primaryText keeps this same listener for the binding's whole life.
     * Only a full rebind attaches it again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SearchIdHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds three bound views: the root at index 0 and two text views at 1 and 2.
        // The count must match the indices read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchIdHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the view model observed through setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first full pass (flag 0x10) can attach it to
        // primaryText. Source id 1 is the only one this class handles.
        mCallback1 = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        // Runs last, after every view and the callback exist, because the pass it schedules
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending flags with the full rebind bit alone. Every mask in
                // executeBindings includes 0x10, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setter or view model notification. This binding checks no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 23 searchIdItem, 46 clickListener, 34 viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.dataheader == variableId) {
            setSearchIdItem((com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchID) variable);
        }
        else if (BR.onHeaderExpanded == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchIdItem(@Nullable com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchID SearchIdItem) {
        // onViewClicked reads this field directly, so a click uses the new item even before the
        // rebind has run.
        this.mSearchIdItem = SearchIdItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the variable's id. The view refresh itself
        // comes from the flag and requestRebind.
        notifyPropertyChanged(BR.dataheader);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only the root receives this listener. primaryText keeps mCallback1 whatever is set here,
        // including null.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onHeaderExpanded);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel ViewModel) {
        // Observes the view model under local field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        // With a null view model, the next pass calls setInvisible with historyOnly false, and
        // clicks on primaryText do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0: any property changed, 19: historyOnly
    private boolean onChangeViewModel(com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel ViewModel, int fieldId) {
        // Returning true requests a rebind, and any other field id is ignored. A general change
        // marks the whole view model (0x1), while a historyOnly change marks only flag 3 (0x8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.historyOnly) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter running during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchIdItemTitle = null;
        // The variables are read after the flags are cleared. A value set in between is used in
        // this pass and also flagged again, which costs only one extra pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean viewModelHistoryOnly = false;
        com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel viewModel = mViewModel;
        com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchID searchIdItem = mSearchIdItem;

        // 0x12 = searchIdItem (0x2) or full rebind (0x10). With a null searchIdItem, secondaryText
        // is given null text.
        if ((dirtyFlags & 0x12L) != 0) {
                if (searchIdItem != null) {
                    // read searchIdItem.getTitle()
                    searchIdItemTitle = searchIdItem.getTitle();
                }
        }
        // 0x19 = viewModel (0x1), historyOnly (0x8) or full rebind (0x10). A null view model
        // leaves the value false.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHistoryOnly()
                    viewModelHistoryOnly = viewModel.getHistoryOnly();
                }
        }
        // 0x14 = clickListener (0x4) or full rebind. A null listener is passed through as is.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        // Worked case: a historyOnly notification leaves dirtyFlags at 0x8. 0x8 & 0x19 is nonzero,
        // while 0x8 & 0x12, 0x8 & 0x14 and 0x8 & 0x10 are all zero, so this setInvisible call is
        // the only view update.
        if ((dirtyFlags & 0x19L) != 0) {
            com.fensaro.common.binding.BindingAdapters.setInvisible(this.primaryText, viewModelHistoryOnly);
        }
        // The callback object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.primaryText.setOnClickListener(mCallback1);
        }
        // A lone setSearchIdItem gives 0x2, which hits only the title read above and this setText.
        // The root listener and primaryText are left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, searchIdItemTitle);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Read at click time rather than at bind time, so the latest setter values apply even
        // while a rebind is still pending.
        com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchID searchIdItem = mSearchIdItem;
        com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel viewModel = mViewModel;

        // Without a view model the click does nothing. The searchIdItem is passed even when null,
        // and sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openUser(searchIdItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): searchIdItem
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel.historyOnly
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
