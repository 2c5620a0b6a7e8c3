/*
 * Binds the score meaning screen to a ScoreMeaningPresenter, so that tapping the score image
 * closes the presenter. The presenter arrives through setVariable under BR.viewModel and is
 * registered as observable slot 0. Its changes and setScoreMeaning set dirty bit 0x1, while
 * invalidateAll sets 0x2. executeBindings clears the bits and, on a full rebind, attaches one
 * shared click listener that calls back into onViewClicked.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho.pro.ui.pages.scoreMeaning.ScoreMeaningPresenter;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class ScoreMeaningBinding extends ScoreMeaningBindingBase implements OnViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created once in the constructor with source id 1 and attached to scoreImage by
     * executeBindings.
     */
    @Nullable
    private final View.OnClickListener scoreImageClickListener;

    static {
        // Slots 2 and 3, the logo and the divider, are found by id; slot 1, the score image, is
        // found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_logo, 2);
        sViewsWithIds.put(R.id.view_top_line_divider, 3);
    }

    /**
     * Bit 0x1 is a presenter change and 0x2 a full rebind; -1 keeps the binding pending until the
     * constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public ScoreMeaningBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScoreMeaningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
        );
        // Only the views found by tag need their tags cleared.
        this.scoreImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first full rebind has a listener to attach.
        scoreImageClickListener = new OnViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // An object of another type passed under BR.viewModel fails this cast with a
            // ClassCastException.
            setScoreMeaning((ScoreMeaningPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScoreMeaning(@Nullable ScoreMeaningPresenter ScoreMeaning) {
        // Slot 0 is the single observer slot reserved by the super constructor's count of 1.
        updateRegistration(0, ScoreMeaning);
        this.scoreMeaning = ScoreMeaning;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeScoreMeaning((ScoreMeaningPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeScoreMeaning(ScoreMeaningPresenter ScoreMeaning, int fieldId) {
        // Only BR._all marks the presenter dirty; other property ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener is only attached on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.scoreImage.setOnClickListener(scoreImageClickListener);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        // sourceId is not checked because scoreImageClickListener is the only listener; the
        // presenter is read at click time, and when it is null the click does nothing.
        ScoreMeaningPresenter scoreMeaning = this.scoreMeaning;
        if (scoreMeaning != null) {
            scoreMeaning.close();
        }
    }
}
