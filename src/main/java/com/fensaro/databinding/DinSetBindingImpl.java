/*
 * Concrete binding for the din set page that nests an ImageActionsBinding for the arrow row.
 * Construction maps five slots, registers the included binding as contained, builds two
 * OnViewClickListener callbacks with ids 1 and 2, and calls invalidateAll, which marks both
 * bindings dirty. The first executeBindings gives those callbacks to the included binding and then
 * runs that binding's pass. setViewModel also registers the presenter in slot 0, so whole-object
 * changes to it mark this binding dirty.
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
import androidx.lifecycle.LifecycleOwner;

import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.dinSet.DinSetPresenter;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Instructions page. Continue and skip come from the left and right buttons of the included arrows
 * layout.
 */
public class DinSetBindingImpl extends DinSetBinding implements OnViewClickListener.ClickCallback {
    /**
     * Sized for the five binding slots; only slot 0, the root, carries an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Assigned from slot 1 in the constructor. invalidateAll, hasPendingBindings, executeBindings
     * and setLifecycleOwner all call it without a null check.
     */
    @Nullable
    private final ImageActionsBinding includedLayout;
    /**
     * Created once in the constructor and reused; each one carries its source id back to
     * onViewClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    /**
     * Bit 1 means viewModel was replaced. Bit 2, set by invalidateAll, makes executeBindings
     * attach the listeners. The starting value -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // fragment_arrows_bottom is included under root slot 0. Its binding lands at index 1 and
        // is cast to ImageActionsBinding.
        includes.setIncludes(0, new String[]{"fragment_arrows_bottom"}, new int[]{1}, new int[]{R.layout.fragment_arrows_bottom});
        // This spacer id comes from the Lottie library's R class, not the app's.
        sViewsWithIds.put(com.airbnb.lottie.R.id.spacer, 2);
        sViewsWithIds.put(R.id.blue_circle, 3);
        sViewsWithIds.put(R.id.iv_23, 4);
    }

    public DinSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root at 0, the included binding at 1, and the three
        // id-mapped views at 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private DinSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves slot 0 for the viewModel registered in setViewModel. The
        // casts follow the id map: 3 blue_circle, 4 iv_23, 0 root, 2 spacer.
        super(bindingComponent, root, 1, (BlueCircles)bindings[3], (AppCompatImageView)bindings[4], (ConstraintLayout)bindings[0], (View)bindings[2]);
        this.includedLayout = (ImageActionsBinding)bindings[1];
        // Registered as contained, so the included binding takes part in this binding's rebinds.
        this.setContainedBinding(this.includedLayout);
        this.layout.setTag((Object)null);
        this.setRootTag(root);
        // Id 1, on the left arrow, continues. Id 2, on the right arrow, skips.
        this.clickListener1 = new OnViewClickListener(this, 1);
        this.clickListener2 = new OnViewClickListener(this, 2);
        // Must come after includedLayout is assigned, because invalidateAll calls into it.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its observers follow the same lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable DinSetPresenter viewModel) {
        // updateRegistration moves observation in slot 0 from the previous viewModel to this one;
        // a null viewModel only drops the old registration.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 records the change, but executeBindings has no branch on it; the pass still
            // runs the included binding.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock keeps any bit set by a concurrent setter for the next pass.
            this.mDirtyFlags = 0L;
        }

        // Only a full invalidate sets bit 2. A new viewModel alone does not reattach the
        // listeners, and it does not need to, because the listeners read this.viewModel at click
        // time.
        if ((dirtyFlags & 2L) != 0L) {
            this.includedLayout.setLeftClickListener(this.clickListener1);
            this.includedLayout.setRightClickListener(this.clickListener2);
        }

        // The included layout binds after its listeners are set above.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work is pending if either this binding or the included one still has work.
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // The included binding is invalidated too, so both bindings rebind together.
        this.includedLayout.invalidateAll();
        // Example: after the constructor, mDirtyFlags is 2 and the included binding is dirty, so
        // hasPendingBindings returns true until the first pass clears both.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Slot 0 is the only registered slot, and other ids report no change.
                return this.onViewModelChanged((DinSetPresenter)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(DinSetPresenter viewModel, int fieldId) {
        // Only a whole-object change counts. A single-property change returns false, so no rebind
        // is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is known here; other ids return false.
        if (BR.viewModel == variableId) {
            this.setViewModel((DinSetPresenter)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        // A click that arrives before a viewModel is set is dropped.
        boolean hasViewModel = false;
        // Each case reads this.viewModel at click time, so the presenter that acts is the one set
        // most recently.
        DinSetPresenter viewModel;
        switch(sourceId) {
            case 1:
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onContinueClicked();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onSkipClicked();
                }
        }

    }
}
