/*
 * Fills one search id result row. The label gets a formatted test date and the gauge a score, both
 * read from the bound SearchIDChild. A click on the row root opens that result through the bound
 * SearchIDViewModel. Setters OR a flag into mDirtyFlags and request a rebind, and executeBindings
 * takes the flags and redraws the views whose mask matches. The view model is observed but only
 * consulted at click time, so replacing it never redraws the row, while a new result model does.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Binds a search id child row. The date label and score gauge are filled from a SearchIDChild,
 * and a click on the root opens the test through SearchIDViewModel.
 */
public class SearchIdChildBindingImpl extends SearchIdChildBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseViewIds;

    static {
        includedLayouts = null;
        // Only view_bottom has no expression and gets slot 3. Slot 1 is the gauge and slot 2 the
        // label.
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(R.id.view_bottom, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public SearchIdChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 root, 1 gauge, 2 label and 3 bottom view. The private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseViewIds));
    }
    private SearchIdChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the view model is observed, on slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.fensaro.hearwho.pro.ui.views.DinResultScoreGauge) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The root is held only in this class, because the base has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already found these views through their tags, so the tags are cleared.
        this.rootLayout.setTag(null);
        this.scoreLabel.setTag(null);
        this.scoreGauge.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        // This runs after the click listener exists, because the first pass attaches it to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone wires the root click. Through mask 0x6 it also redraws the date
                // and the score.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending 0x1 from the view model counts here even though no view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33: binding variable id of the result model, 34: of the view model
        if (BR.datachild == variableId) {
            setResultModel((com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDChild) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setResultModel(@Nullable com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDChild ResultModel) {
        // The result model is not registered for observation. Its getters are read only when this
        // setter or invalidateAll marks flag 0x2.
        this.resultModel = ResultModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.datachild);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel ViewModel) {
        // Slot 0 observes the view model. Its changes set 0x1, which executeBindings never tests,
        // so they only schedule a pass.
        updateRegistration(0, ViewModel);
        this.searchViewModel = ViewModel;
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
        }
        return false;
    }
    /**
     * Specific property ids fall through to false, so a single-property change on the view model
     * schedules no pass.
     */
    private boolean onViewModelChanged(com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel ViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock, so a flag set during binding waits
            // for the next pass.
            mDirtyFlags = 0;
        }
        // These are the defaults used when no result model is bound.
        long testDateMillies = 0L;
        int score = 0;
        com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDChild resultModel = this.resultModel;

        // With no result model, date 0 and score 0 are still pushed to the views.
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: setResultModel sets 0x2, so 0x6 passes and both getters run. The 0x4
                // block below is skipped, so the click listener is not set again, while both
                // adapters redraw.
                if (resultModel != null) {
                    // read resultModel.testDateMillies
                    testDateMillies = resultModel.getTestDateMillies();
                    // read resultModel.score
                    score = resultModel.getScore();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                    // This is installed only on a full invalidate. The listener object never
                    // changes, so later passes leave it in place.
                    this.rootLayout.setOnClickListener(this.clickListener);
        }
        // Mask 0x6 is resultModel (0x2) or full invalidate (0x4). Both values are boxed for the
        // adapters.
        if ((dirtyFlags & 0x6L) != 0) {

            com.fensaro.common.binding.BindingAdapters.setFormattedDate(this.scoreLabel, java.lang.Long.valueOf(testDateMillies));
            com.fensaro.common.binding.BindingAdapters.setGaugeScore(this.scoreGauge, java.lang.Integer.valueOf(score));
        }
    }
    // callback impls
    public final void onViewClicked(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // resultModel
        com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDChild resultModel = this.resultModel;
        // viewModel
        com.fensaro.hearwho.pro.ui.pages.main.searcidfragment.SearchIDViewModel viewModel = this.searchViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The result model may be null; it is passed to openTest as is. Only the view model is
        // checked for null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model bound does nothing, even if a result model is present.
        if (viewModelJavaLangObjectNull) {


            viewModel.openTest(resultModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): resultModel
        flag 2 (0x4L): null
    flag mapping end*/
}
