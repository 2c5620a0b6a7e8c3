/*
 * Binds one history record row: a HistoryModel's saved flag, user ID, test date and score go to a
 * bottom view, two text views and a score gauge, and a click on the root layout is forwarded to a
 * SearchDateViewModel. Each setter stores its variable, registers it for change notices, sets a
 * bit in mDirtyFlags and requests a rebind, and onFieldChange sets the same bits when a registered
 * object reports a change. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set. The view model is read only at click time, so
 * changing it never touches the views.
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

public class HistoryItemBinding extends HistoryItemBindingBase implements OnViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // mapBindings puts the view with id view_bottom at index 5 of the six-slot bindings array;
        // indices 0 to 4 come from views the layout marks for binding.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.view_bottom, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View bottomView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    public HistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for the view model and id 1 for the history, matching the ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.fensaro.hearwho.pro.ui.views.DinResultScoreGauge) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags once mapping is done; setRootTag then links this binding to the
        // root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        this.bottomView = (android.view.View) bindings[1];
        this.bottomView.setTag(null);
        this.dateText.setTag(null);
        this.scoreText.setTag(null);
        this.scoreGauge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        // Sets the invalidate bit 0x4, so the first executeBindings installs the click listener
        // and, with history still null, pushes the defaults false, null and 0 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: the all-ones starting value becomes
                // 0x4, which matches both the 0x4 and 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids it does not know, so the caller learns the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateViewModel) variable);
        }
        else if (BR.data == variableId) {
            setHistory((com.fensaro.hearwho.pro.model.pojo.HistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistory(@Nullable com.fensaro.hearwho.pro.model.pojo.HistoryModel History) {
        // Registers the new history under local field 1, replacing the previous one, so its later
        // change notices arrive in onFieldChange as case 1.
        updateRegistration(1, History);
        this.history = History;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateViewModel ViewModel) {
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
        // Only the whole-object id BR._all marks a bit; true makes the base class schedule a
        // rebind, false ignores the notice.
        switch (localFieldId) {
        case 0 :
            return onViewModelChanged((com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateViewModel) object, fieldId);
        case 1 :
            return onHistoryChanged((com.fensaro.hearwho.pro.model.pojo.HistoryModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateViewModel ViewModel, int fieldId) {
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
    private boolean onHistoryChanged(com.fensaro.hearwho.pro.model.pojo.HistoryModel History, int fieldId) {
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
            // Snapshot and clear under the lock, so bits set by setters while the views are being
            // updated stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fensaro.hearwho.pro.model.pojo.HistoryModel history = this.history;
        long historyTestDateMillies = 0;
        boolean historySaved = false;
        java.lang.String historyUserID = null;
        int historyScore = 0;

        // 0x6 covers a new history (0x2) and full invalidation (0x4); a view-model-only change
        // (0x1) matches neither mask, so no view is updated.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null history leaves the defaults false, null, 0 and 0, which the adapters
                // below then receive.
                if (history != null) {
                    // read history.testDateMillies
                    historyTestDateMillies = history.getTestDateMillies();
                    // read history.saved
                    historySaved = history.getSaved();
                    // read history.userID
                    historyUserID = history.getUserID();
                    // read history.score
                    historyScore = history.getScore();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on full invalidation, since the listener object never changes.
            this.rootLayout.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.fensaro.common.binding.BindingAdapters.setGone(this.bottomView, historySaved);
            // dateText receives the formatted testDateMillies, and scoreText receives userID.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, historyUserID);
            com.fensaro.common.binding.BindingAdapters.setFormattedDate(this.dateText, historyTestDateMillies);
            com.fensaro.common.binding.BindingAdapters.setGaugeScore(this.scoreGauge, historyScore);
        }
    }

    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fensaro.hearwho.pro.ui.pages.main.searchdatefragment.SearchDateViewModel viewModel = this.viewModel;
        // history
        com.fensaro.hearwho.pro.model.pojo.HistoryModel history = this.history;



        // The view model and history are read at click time, so the latest setters apply without a
        // rebind; with no view model the click is dropped, while a null history is passed on as
        // is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onHistoryItemClicked(history);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): history
        flag 2 (0x4L): null
    flag mapping end*/
}
