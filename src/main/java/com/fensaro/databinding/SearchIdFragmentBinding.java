/*
 * Binds the ID search layout to a SearchIDViewModel, where four boolean properties of the view
 * model drive the visibility of a status text and both headings and the activated state of the
 * headings. The two headings forward clicks to navigation calls on the view model. setViewModel
 * and onViewModelChanged set one dirty bit per source, either the view model as a whole or a
 * single property. executeBindings snapshots those bits, then reads and applies only the
 * properties whose masks match. The fragment and history setters have empty bodies, so only the
 * view model affects the screen, and all flag reads and writes happen under the object's lock.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class SearchIdFragmentBinding extends SearchIdBinding implements OnViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // These four views take indices 4 to 7; indices 0 to 3 (root layout, subtitle, title,
        // status text) come from views the layout marks for binding.
        sViewIds.put(R.id.editText, 4);
        sViewIds.put(R.id.view_divider, 5);
        sViewIds.put(R.id.rv_layout, 6);
        sViewIds.put(R.id.rv_search_id, 7);
    }
    // views
    @NonNull
    private final TextView statusText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public SearchIdFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }
    private SearchIdFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for the view model and id 1 for the history, matching the cases
        // of onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        mCallback42 = new com.fensaro.generated.callback.OnViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80, which every mask in executeBindings includes, so a full pass
                // reads all four properties and reattaches both listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending, including history bit 0x2, which no view update
                // consumes, until executeBindings clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for the fragment, view model and data ids, but only the view model setter
        // keeps anything.
        if (BR.fragment == variableId) {
            setFragment((com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel) variable);
        }
        else if (BR.data == variableId) {
            setHistory((com.fensaro.hearwho.pro.model.pojo.HistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Empty body: the fragment is neither stored nor registered.
     */
    public void setFragment(@Nullable com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDFragment Fragment) {
    }

    /**
     * Empty body: the history is neither stored nor registered, so local field 1 gets no
     * registration here.
     */
    public void setHistory(@Nullable com.fensaro.hearwho.pro.model.pojo.HistoryModel History) {
    }

    public void setViewModel(@Nullable com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel ViewModel) {
        // Registers the view model under local field 0, so its property notices reach
        // onViewModelChanged through onFieldChange case 0.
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
            return onViewModelChanged((com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel) object, fieldId);
        case 1 :
            return onHistoryChanged((com.fensaro.hearwho.pro.model.pojo.HistoryModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x1, which matches all four read masks, so every property
            // is read again.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each property field id sets its own bit as listed in the flag mapping below; for
            // example, 19 sets 0x8 (historyOnly). Unknown ids return false and trigger no rebind.
            case BR.historyOnly: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.idPage: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.datePage: {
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
    private boolean onHistoryChanged(com.fensaro.hearwho.pro.model.pojo.HistoryModel History, int fieldId) {
        // Only a whole-object change marks the history bit; other property ids are ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set by notices during the update stay for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel viewModel = this.viewModel;
        boolean viewModelDatePage = false;
        boolean viewModelHistoryAvailable = false;
        boolean viewModelIdPage = false;
        boolean viewModelHistoryOnly = false;

        // 0xf9 is the union of the four read masks below; the history bit 0x2 is not part of it,
        // so a history change alone reads nothing.
        if ((dirtyFlags & 0xf9L) != 0) {


            // Each mask combines the invalidate bit, the view model bit and one property bit; for
            // example, 0xa1 = 0x80|0x20|0x1 for datePage. A change to idPage alone sets 0x10,
            // matches only 0x91, and updates just the subtitle's activation.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // With a null view model the property keeps its default false, which the
                    // adapter then receives; for example, setViewModel(null) sets 0x1, matches all
                    // four masks and passes false to every adapter.
                    if (viewModel != null) {
                        // read viewModel.datePage
                        viewModelDatePage = viewModel.getDatePage();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyAvailable
                        viewModelHistoryAvailable = viewModel.getHistoryAvailable();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idPage
                        viewModelIdPage = viewModel.getIdPage();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyOnly
                        viewModelHistoryOnly = viewModel.getHistoryOnly();
                    }
            }
        }
        // Uses the same mask as the historyAvailable read above, so the adapter runs only when
        // that value has just been read.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.fensaro.common.binding.BindingAdapters.setGone(this.statusText, viewModelHistoryAvailable);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // historyOnly drives both the title and the subtitle together.
            com.fensaro.common.binding.BindingAdapters.setGone(this.titleText, viewModelHistoryOnly);
            com.fensaro.common.binding.BindingAdapters.setGone(this.subtitleText, viewModelHistoryOnly);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.fensaro.common.binding.BindingAdapters.setViewActivated(this.titleText, viewModelDatePage);
        }
        // Listeners are attached only on full invalidation since they never change: the title gets
        // mCallback42 and the subtitle gets mCallback43.
        if ((dirtyFlags & 0x80L) != 0) {

            this.titleText.setOnClickListener(mCallback42);
            this.subtitleText.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.fensaro.common.binding.BindingAdapters.setViewActivated(this.subtitleText, viewModelIdPage);
        }
    }

    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // Both cases read the current view model at click time and do nothing if it is null; other
        // ids are ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToResults();
                }
                break;
            }
            case 2: {
                // viewModel
                com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToDateSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): history
        flag 3 (0x8L): viewModel.historyOnly
        flag 4 (0x10L): viewModel.idPage
        flag 5 (0x20L): viewModel.datePage
        flag 6 (0x40L): viewModel.historyAvailable
        flag 7 (0x80L): null
    flag mapping end*/
}
