/*
 * Binds the post-test options screen. The constructor maps nine slots, two of them included
 * post_test_item children, creates three click callbacks and schedules a full pass. On a full
 * pass, executeBindings gives each child a string resource, a drawable and a callback, and
 * attaches the third callback to the action button. It then always runs both children's pending
 * work. Invalidation, pending checks and the lifecycle owner are forwarded to both children.
 * Clicks come back through onViewClicked, which calls onShareClicked, onSkipClicked or
 * onOptionsDone on the view model current at that moment.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho.pro.ui.pages.postTest.options.OptionsViewModel;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Options screen binding. On a full rebind the two included items get fixed text, an icon and a
 * click callback, and the action button gets its callback. Clicks are forwarded to the view model.
 */
public class PostTestOptionsBindingImpl extends PostTestOptionsBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots in total. The view at slot 1 hosts two included post_test_item
        // layouts at slots 3 and 4. Slots 5 to 8 are views found by id. The 9 passed to
        // mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[]{"post_test_item", "post_test_item"},
                new int[]{3, 4},
                new int[]{R.layout.post_test_item,
                        R.layout.post_test_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_logo, 5);
        sViewsWithIds.put(R.id.tv_header, 6);
        sViewsWithIds.put(R.id.blue_circle, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    /**
     * Filled from slot 0, the root. Its tag is cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout shareScoreContainer;
    /**
     * Filled from slot 1, the view that hosts both includes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout shareAppContainer;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;

    /**
     * Public entry point. mapBindings fills nine slots, including the two inflated children.
     */
    public PostTestOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PostTestOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: slot 0 is shareResultItem, 1 the view model, 2 shareAppItem, as
        // dispatched in onFieldChange. In bindings, 0 is the root container and 2 the action
        // button.
        super(bindingComponent, root, 3
                , (BlueCircles) bindings[7]
                , (Button) bindings[2]
                , (ImageActionBindingBase) bindings[4]
                , (ImageActionBindingBase) bindings[3]
                , (View) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clears tags left on the views found by tag. setRootTag then marks the root with this
        // binding.
        this.actionButton.setTag(null);
        this.shareScoreContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.shareScoreContainer.setTag(null);
        this.shareAppContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.shareAppContainer.setTag(null);
        setRootTag(root);
        // Source ids 1 to 3 select the branch in onViewClicked. They are created before
        // invalidateAll so the first full pass can attach them.
        firstClickListener = new OnViewClickListener(this, 1);
        secondClickListener = new OnViewClickListener(this, 2);
        thirdClickListener = new OnViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that makes executeBindings set text, icons and listeners. The
            // other three bits only schedule a pass.
            mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so they are invalidated as well. Otherwise
        // they would not redraw on a full rebind.
        shareAppItem.invalidateAll();
        shareResultItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (shareAppItem.hasPendingBindings()) {
            return true;
        }
        if (shareResultItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        shareAppItem.setLifecycleOwner(lifecycleOwner);
        shareResultItem.setLifecycleOwner(lifecycleOwner);
    }

    // variable id 34: presenter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value that is not an OptionsViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setPresenter((OptionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable OptionsViewModel Presenter) {
        // Observes the object under local field 1 and stores it in viewModel, which the click
        // callbacks read.
        updateRegistration(1, Presenter);
        this.viewModel = Presenter;
        synchronized (this) {
            // executeBindings does not test 0x2. The bit marks the binding as pending so that a
            // pass runs, and that pass also runs the children's work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field slot. Each handler ignores field ids other than BR._all,
        // returning false and triggering nothing.
        switch (localFieldId) {
            case 0:
                return onChangeShareResultItem((ImageActionBindingBase) object, fieldId);
            case 1:
                return onChangePresenter((OptionsViewModel) object, fieldId);
            case 2:
                return onChangeShareAppItem((ImageActionBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShareAppItem(ImageActionBindingBase ShareAppItem, int fieldId) {
        // Only a general change (field id 0) of the included binding counts. It sets flag 2 and
        // requests a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeShareAppItem, but for slot 0 and flag 0x1.
     */
    private boolean onChangeShareResultItem(ImageActionBindingBase ShareResultItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenter(OptionsViewModel Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after invalidateAll, dirtyFlags is 0x8, so the block runs and both children get
        // text, an icon and a listener. After a later setPresenter it is 0x2, and only the
        // children's pending work runs.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Text, icons and callbacks are constant, so they are set only on a full rebind (0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(thirdClickListener);
            // Strings and icons are fetched from the root's resources during the pass, so they are
            // read again on every full rebind.
            this.shareResultItem.setText(getRoot().getResources().getString(R.string.post_test_options_share_score_text));
            this.shareResultItem.setClickListener(secondClickListener);
            this.shareResultItem.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.btn_share_result));
            this.shareAppItem.setText(getRoot().getResources().getString(R.string.post_test_options_share_app_text));
            this.shareAppItem.setClickListener(firstClickListener);
            this.shareAppItem.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.btn_share_app));
        }
        // Runs the included bindings' pending work on every pass, whatever flags were set here.
        executeBindingsOn(shareAppItem);
        executeBindingsOn(shareResultItem);
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // Source 1 (shareAppItem) shares, 2 (shareResultItem) skips, and 3 (actionButton) finishes
        // the options. Each does nothing when no view model is set.
        switch (sourceId) {
            case 1: {
                OptionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onShareClicked();
                }
                break;
            }
            case 2: {
                OptionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSkipClicked();
                }
                break;
            }
            case 3: {
                OptionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onOptionsDone();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareResultItem
        flag 1 (0x2L): presenter
        flag 2 (0x4L): shareAppItem
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
