/*
 * Drives the date search page from a SearchDateViewModel and a SearchDateFragment. Setting either
 * variable, or a property change on the observed view model, ORs a flag into mDirtyFlags and
 * requests a rebind. executeBindings then takes the flags and updates only the views whose mask
 * intersects them. The two date buttons are two-way: the view model's date strings are written
 * into their text, and edits flow back through the inverse listeners. Clicks on four views return
 * through onViewClicked to the view model bound at click time, and the fragment supplies the
 * list's adapter and layout manager.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fensaro.common.binding.BindingAdapters;
import com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateFragment;
import com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateViewModel;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Binds the date search page to a SearchDateViewModel and to a SearchDateFragment that supplies
 * the list adapter and layout manager. Bits: 0x1 view model, 0x2 callbacks, 0x4–0x40 single
 * view-model properties, 0x80 full rebind.
 */
public class SearchDateBindingImpl extends SearchDateBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray SPARSE_VIEW_IDS;

    /**
     * Held only in this class, taken from slot 6 in the constructor.
     */
    @NonNull
    private final android.widget.TextView headerTextView;
    @Nullable
    private final android.view.View.OnClickListener startDateClickListener;
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;
    @Nullable
    private final android.view.View.OnClickListener endDateClickListener;
    @Nullable
    private final android.view.View.OnClickListener clearClickListener;

    /**
     * Two-way path: text on firstButton is pushed to setDateFrom. With no view model bound, the
     * model is not updated.
     */
    private InverseBindingListener firstButtonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The watcher reads the button's text first. It then reads the current view model
            // field on every change, so a replaced view model receives later edits.
            String textString = TextViewBindingAdapter.getTextString(firstButton);
            SearchDateViewModel searchDateViewModel = SearchDateBindingImpl.this.searchDateViewModel;
            if ((searchDateViewModel != null)) {
                searchDateViewModel.setDatefrom(textString);
            }
        }
    };
    /**
     * Same path for secondButton, written through setDateTo.
     */
    private InverseBindingListener secondButtonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This listener stays on the button across view model changes, because it looks up the
            // binding's field rather than holding a view model of its own.
            String textString = TextViewBindingAdapter.getTextString(secondButton);
            SearchDateViewModel searchDateViewModel = SearchDateBindingImpl.this.searchDateViewModel;
            if ((searchDateViewModel != null)) {
                searchDateViewModel.setDateto(textString);
            }
        }
    };
    /**
     * The field starts with every bit set. The constructor's invalidateAll then replaces it with
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        SPARSE_VIEW_IDS = new android.util.SparseIntArray();
        // view_divider is reached only through this id and lands in slot 7. The other seven slots
        // come from layout tags.
        SPARSE_VIEW_IDS.put(R.id.view_divider, 7);
    }

    public SearchDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has eight slots, 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_VIEW_IDS));
    }

    private SearchDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only the view model is observed, on slot 0. The cast
        // order must match the slots that mapBindings filled.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[7]
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        // Slot 6 is cast here rather than passed up, because the base constructor takes no
        // parameter for it.
        this.headerTextView = (android.widget.TextView) bindings[6];
        this.headerTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.resultsList.setTag(null);
        // mapBindings has already located these views through their tags, so the tags are cleared.
        this.dateText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        this.startDateClickListener = new com.fensaro.generated.callback.OnViewClickListener(this, 3);
        this.searchClickListener = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        this.endDateClickListener = new com.fensaro.generated.callback.OnViewClickListener(this, 4);
        this.clearClickListener = new com.fensaro.generated.callback.OnViewClickListener(this, 2);
        // This is called after all four listeners exist, because the first pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 marks a full pass, and every mask in executeBindings includes
                // that bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Property-only bits such as 0x20 count as pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 56 takes the callbacks and id 34 the view model. Any other id returns false.
        if (BR.fragment == variableId) {
            setCallbacks((SearchDateFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SearchDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallbacks(@Nullable SearchDateFragment callbacks) {
        // The callbacks are not registered for change tracking. Only replacing them (0x2) rebinds
        // the list.
        this.fragment = callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SearchDateViewModel viewModel) {
        // Local field id 0 must match case 0 in onFieldChange.
        updateRegistration(0, viewModel);
        this.searchDateViewModel = viewModel;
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
                // The cast holds because only setViewModel registers anything on slot 0.
                return onViewModelChanged((SearchDateViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property map: 18 to 0x4 (idPage), 4 to 0x8 (datePage), 36 to 0x10 (dateFrom), 17 to 0x20
     * (dateTo), 21 to 0x40 (historyAvailable). For example, property 17 sets 0x20, which only
     * mask 0xa1 contains, so only secondButton's text is reset. Field 0 is handled like a new view
     * model.
     */
    private boolean onViewModelChanged(SearchDateViewModel ViewModel, int fieldId) {
        // For ids outside these cases the method returns false, so no pass is scheduled for them.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.idPage: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.datePage: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.datefrom: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.dateto: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.historyAvailable: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the flags under the lock, so a change made during binding schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment
        com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateFragment fragment = this.fragment;
        // viewModel.getDatePage()
        boolean viewModelDatePage = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateViewModel viewModel = searchDateViewModel;
        // viewModel.getHistoryAvailable()
        boolean viewModelHistoryAvailable = false;
        // fragment != null ? fragment.getLayoutManager() : null
        androidx.recyclerview.widget.RecyclerView.LayoutManager fragmentLayoutManager = null;
        // viewModel.getDateTo()
        java.lang.String viewModelDateTo = null;
        // viewModel.getIdPage()
        boolean viewModelIdPage = false;
        // viewModel.getDateFrom()
        java.lang.String viewModelDateFrom = null;
        // fragment != null ? fragment.getAdapter() : null
        com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateAdapter fragmentAdapter = null;
        // viewModel.getHistoryList()
        com.fensaro.hearwho.pro.ui.base.recyclerViewObjects.RecyclerViewList viewModelHistoryList = null;

        // 0x83 covers a full rebind, new callbacks or a new view model. The adapter and layout
        // manager are reread only then, and they stay null when no callbacks are bound.
        if ((dirtyFlags & 0x83L) != 0) {
                // read fragment != null ? fragment.getAdapter() : null
                if (fragment != null) {
                    // The fragment is asked for both objects on every qualifying pass. A new
                    // adapter from getAdapter is therefore picked up only when one of bits 0x80,
                    // 0x2 or 0x1 is set.
                    fragmentAdapter = fragment.getAdapter();
                    fragmentLayoutManager = fragment.getLayoutManager();
                }
        }
        // 0xff: any bit triggers the view-model reads. Each getter below still has its own
        // narrower mask.
        if ((dirtyFlags & 0xffL) != 0) {
                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // read viewModel != null ? viewModel.getDateTo() : null
                if ((dirtyFlags & 0xa1L) != 0) {
                        // With no view model, viewModelDateTo stays null and is passed on to
                        // setText unchanged.
                        if (viewModelJavaLangObjectNull) {
                            viewModelDateTo = viewModel.getDateto();
                        }
                }
                // read viewModel != null ? viewModel.getHistoryList() : null
                if ((dirtyFlags & 0x83L) != 0) {
                        // Example: after setCallbacks alone sets 0x2, this is the only getter that
                        // runs, because no other mask holds 0x2. Only bindAdapter below then
                        // executes, with the new adapter and the current history list.
                        if (viewModelJavaLangObjectNull) {
                            viewModelHistoryList = viewModel.getHistoryList();
                        }
                }
                // read viewModel != null ? viewModel.getDatePage() : false
                if ((dirtyFlags & 0x89L) != 0) {
                        if (viewModelJavaLangObjectNull) {
                            // With no view model, false is kept and later passed to
                            // setViewActivated.
                            viewModelDatePage = viewModel.getDatePage();
                        }
                }
                // read viewModel != null ? viewModel.getHistoryAvailable() : false
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModelJavaLangObjectNull) {
                            viewModelHistoryAvailable = viewModel.getHistoryAvailable();
                        }
                }
                // read viewModel != null ? viewModel.getIdPage() : false
                if ((dirtyFlags & 0x85L) != 0) {
                        if (viewModelJavaLangObjectNull) {
                            // Flag 0x4 (idPage) reaches only this read and the hintText update
                            // below.
                            viewModelIdPage = viewModel.getIdPage();
                        }
                }
                // read viewModel != null ? viewModel.getDateFrom() : null
                if ((dirtyFlags & 0x91L) != 0) {
                        if (viewModelJavaLangObjectNull) {
                            viewModelDateFrom = viewModel.getDatefrom();
                        }
                }
        }
        // firstButton's text is rewritten on a full rebind, a new view model or a dateFrom change
        // (0x80, 0x1 or 0x10).
        if ((dirtyFlags & 0x91L) != 0) {
                // setText skips equal text, which keeps firstButtonandroidTextAttrChanged from
                // echoing the value straight back.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, viewModelDateFrom);
        }
        // The click listeners and text watchers are fixed objects, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x80L) != 0) {
                // Each date button gets a click listener and a text watcher. The watcher's before,
                // on and after callbacks are null, so only the inverse listener does work.
                this.firstButton.setOnClickListener(this.startDateClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstButton, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstButtonandroidTextAttrChanged);
                this.secondButton.setOnClickListener(this.endDateClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondButton, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondButtonandroidTextAttrChanged);
                // Through their ids, a click on dateText calls onSearchClicked and a click on
                // hintText calls onHomeClicked.
                this.dateText.setOnClickListener(this.clearClickListener);
                this.hintText.setOnClickListener(this.searchClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                // Mask 0xa1 holds 0x80, 0x20 and 0x1, so a dateFrom change (0x10) leaves this
                // button's text alone.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, viewModelDateTo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // headerTextView is updated from getHistoryAvailable on bit 0x40, a new view model
                // or a full rebind.
                BindingAdapters.setGone(this.headerTextView, viewModelHistoryAvailable);
        }
        // The list is rebound when the callbacks, the view model or everything changes. A change
        // to a single property never resets its adapter.
        if ((dirtyFlags & 0x83L) != 0) {
                // Any of the three arguments can be null when the callbacks or the view model are
                // missing.
                BindingAdapters.bindAdapter(this.resultsList, fragmentAdapter, viewModelHistoryList, fragmentLayoutManager);
        }
        if ((dirtyFlags & 0x89L) != 0) {
                // The value is false whenever no view model is bound, so both page markers fall
                // back to false together.
                BindingAdapters.setViewActivated(this.dateText, viewModelDatePage);
        }
        if ((dirtyFlags & 0x85L) != 0) {
                BindingAdapters.setViewActivated(this.hintText, viewModelIdPage);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateViewModel viewModel = searchDateViewModel;

        // Each case reads the view model at click time. With none bound, the click is ignored.
        switch(sourceId) {
            // Id 1 comes from hintText.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHomeClicked();
                }
                break;
            }
            // Id 3 comes from firstButton.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFromDateClicked();
                }
                break;
            }
            // Id 4 comes from secondButton.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToDateClicked();
                }
                break;
            }
            // Id 2 comes from dateText.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSearchClicked();
                }
                break;
            }
        }
    }
}
