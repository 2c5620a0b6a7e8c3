/*
 * Drives an explanation screen whose only dynamic part is an included arrows row. The constructor
 * maps five slots, adopts the included ImageActionsBinding as a child and schedules a full pass.
 * executeBindings hands the two click callbacks to the child on a full pass and then always runs
 * the child's own pending work. Invalidation, pending checks and the lifecycle owner are forwarded
 * to the child so that the two behave as one. Clicks return through onViewClicked, which calls
 * onContinueClicked or onSkipClicked on whatever presenter is set at that moment.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.explanation.ExplanationPresenter;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Instructions binding whose only bound content is an included arrows row. Its left and right
 * clicks go to the presenter.
 */
public class IntroExplanationBindingImpl extends IntroExplanationBinding implements OnViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five binding slots. The root at 0 includes fragment_arrows_bottom at slot 1, and slots 2
        // to 4 are views found by id. The 5 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"fragment_arrows_bottom"},
                new int[]{1},
                new int[]{R.layout.fragment_arrows_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.iv_dial_pad, 3);
        sViewsWithIds.put(com.airbnb.lottie.R.id.spacer, 4);
    }

    /**
     * Child binding for the included row, filled from slot 1 of the bindings array. The click
     * listeners are set on it, not on views of this binding.
     */
    @Nullable
    private final ImageActionsBinding arrowsBottomBinding;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener firstClickListener;

    /**
     * Public entry point. mapBindings fills a five-slot array, including the inflated child
     * binding, and the private constructor casts it.
     */
    public IntroExplanationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IntroExplanationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the presenter registered in setPresenter.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (View) bindings[4]
                , (TextView) bindings[2]
        );
        this.arrowsBottomBinding = (ImageActionsBinding) bindings[1];
        // Ties the included binding to this one. invalidateAll, hasPendingBindings and
        // setLifecycleOwner also forward to it.
        setContainedBinding(this.arrowsBottomBinding);
        // Clears the tag on the root container once it is held. setRootTag then marks the root
        // view with this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Id 1 is attached to the left image and calls onContinueClicked. Id 2 is attached to the
        // right image and calls onSkipClicked.
        secondClickListener = new OnViewClickListener(this, 2);
        firstClickListener = new OnViewClickListener(this, 1);
        // Must run after the child is assigned, because invalidateAll calls
        // arrowsBottomBinding.invalidateAll and would fail on a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind bit alone. The included binding is invalidated separately because its
            // flags are its own.
            mDirtyFlags = 0x2L;
        }
        arrowsBottomBinding.invalidateAll();
        // Only schedules executeBindings and does not run it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (arrowsBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        arrowsBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    // variable id 34: presenter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted, and it is treated as the presenter. Any other id returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setPresenter((ExplanationPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable ExplanationPresenter Presenter) {
        // Observes the presenter under local field 0. A general property change then sets flag 0
        // through onChangePresenter.
        updateRegistration(0, Presenter);
        // Stored before the dirty bit is set, so a pass triggered by this call already sees the
        // new presenter.
        this.presenter = Presenter;
        synchronized (this) {
            // executeBindings never tests 0x1. The bit only makes hasPendingBindings true and
            // leads to a pass that runs the child's pending work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed.
        switch (localFieldId) {
            case 0:
                return onChangePresenter((ExplanationPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(ExplanationPresenter Presenter, int fieldId) {
        // Changes to specific properties of the presenter are ignored. Only an all-properties
        // change marks it dirty.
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
        // Example: a presenter set after the first pass leaves dirtyFlags at 0x1. The listener
        // block is skipped, and only the child's pending work runs.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners never change, so they are handed to the included binding only on a full
        // rebind (0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            this.arrowsBottomBinding.setLeftClickListener(firstClickListener);
            this.arrowsBottomBinding.setRightClickListener(secondClickListener);
        }
        // Runs the included binding's pending work on every pass, including the listener changes
        // just set.
        executeBindingsOn(arrowsBottomBinding);
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // Reads the presenter at click time. With none set, the click does nothing.
        switch (sourceId) {
            case 1: {
                ExplanationPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onContinueClicked();
                }
                break;
            }
            case 2: {
                ExplanationPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onSkipClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
