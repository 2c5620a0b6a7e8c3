/*
 * Binds a ResultViewModel to the test result page and keeps the views in step with it. Changes are
 * tracked as bits in mDirtyFlags: the setter and onChangeViewModel set them, and executeBindings
 * copies and clears them, then reads only the view model properties whose bits are set. The
 * constructor finds the views, wraps each clickable view in a numbered OnViewClickListener and
 * asks for a full rebind. Every click comes back through onViewClicked, which picks the view model
 * method by that number.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensaro.hearwho.pro.ui.pages.postTest.result.ResultViewModel;
import com.fensaro.hearwho.pro.ui.views.DinResultScoreGauge;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Binds ResultViewModel to the result page: the score description text, the share arrow, the
 * score meaning link and a back arrow shown only for a stored test (showBack). The gauge is found
 * by id and animated by ResultFragment itself.
 */
public class PostTestResultBinding extends ResultBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    /**
     * Null because the result layout has no included layouts, so mapBindings creates no child
     * binding here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids that have no binding tag to their slots in the array that mapBindings
     * fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 are found by tag, 5 to 8 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.score_gauge, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tv_header, 7);
        sViewsWithIds.put(R.id.txt_test_options, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backImage;
    @NonNull
    private final TextView scoreMeaningText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and returns a nine-element array. Views found by id come
     * from sViewsWithIds, and the rest come from their tags.
     */
    public PostTestResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PostTestResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, holds the view model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (DinResultScoreGauge) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        // Clears the tag that marked this view for lookup, after it has been placed in its slot.
        this.badgeImage.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.backImage.setTag(null);
        this.scoreMeaningText = (TextView) bindings[3];
        this.scoreMeaningText.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners: 1 share, 2 back, 3 score meaning
        mCallback1 = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        mCallback2 = new com.fensaro.generated.callback.OnViewClickListener(this, 2);
        mCallback3 = new com.fensaro.generated.callback.OnViewClickListener(this, 3);
        // The first pass is always a full rebind, because this replaces the initial all-ones flag
        // value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd: 0x8 is in both read masks and the listener mask, so
                // it alone brings every view up to date.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers, because change callbacks and setters also update
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel, which tells the caller this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ResultViewModel ViewModel) {
        // Moves observation in slot 0 to the new object. Property changes from the old model stop
        // arriving, and the new model's changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in both the 0xb and 0xd masks, so a new view model rereads both the
            // description and showBack.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so every other localFieldId returns false and asks for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ResultViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ResultViewModel ViewModel, int fieldId) {
        // Returning true asks for a rebind. Changes to any other field of the view model return
        // false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.scoreDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showBack) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultViewModel viewModel = this.viewModel;
        java.lang.String viewModelScoreDescription = null;
        // These are the defaults when the view model is null: the description is cleared to null
        // and showBack counts as false, so the back arrow is hidden.
        boolean viewModelShowBack = false;

        // 0xb = viewModel, scoreDescription (0x2) or full rebind; 0xd = viewModel, showBack (0x4) or
        // full rebind.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.scoreDescription
                    viewModelScoreDescription = viewModel.getScoreDescription();
                }
        }
        // For example, a showBack-only change sets 0x4. Then 0x4 & 0xb is 0, so the description is
        // neither read nor set, while 0x4 & 0xd is 4, so only the arrow visibility updates.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showBack
                    viewModelShowBack = viewModel.getShowBack();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click handlers read the view model when they fire, so they are attached once.
            this.badgeImage.setOnClickListener(mCallback1);
            this.backImage.setOnClickListener(mCallback2);
            this.scoreMeaningText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The score description goes into subtitleText. Unlike a plain setText, the library
            // adapter skips the call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelScoreDescription);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The back arrow shows only for a stored test; a fresh result leaves through the save
            // prompt instead.
            com.fensaro.common.binding.BindingAdapters.setGone(this.backImage, !viewModelShowBack);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once into a local. A null view model makes every click a no-op.
        ResultViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Ids 1 to 3 come from the constructor's callbacks, so any other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onShareClicked();
                break;
            }
            case 2: {
                viewModel.handleExit();
                break;
            }
            case 3: {
                viewModel.onScoreMeaningClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.scoreDescription
        flag 2 (0x4L): viewModel.showBack
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
