/*
 * Connects the gender page's three buttons and the included arrow pair to a GenderViewModel.
 * setViewModel, or a change to the model's current gender, sets dirty bits and requests a rebind.
 * executeBindings then clears the flags under the lock and recomputes which button is disabled; on
 * a full invalidate it also attaches the five click listeners, and it always rebinds the included
 * layout. Every click goes through onViewClicked, selected by the id its OnViewClickListener
 * carries, and the view model is read at click time. invalidateAll must run after includedLayout
 * is assigned, because it forwards to it.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fensaro.common.binding.BindingAdapters;
import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho.pro.model.pojo.Gender;
import com.fensaro.hearwho.pro.ui.pages.profile.detail.GenderViewModel;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Gender picker. Three buttons choose female, male or unspecified, and the included arrows layout
 * navigates back or saves.
 */
public class GenderBindingImpl extends GenderBinding implements OnViewClickListener.ClickCallback {
    /**
     * Nine slots are mapped from the layout, and the static block registers one included layout
     * and four id-only views into them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Taken from bindings slot 4. It is forwarded on every invalidate, every lifecycle owner
     * change and every bind pass, and the methods that use it do not check it for null.
     */
    @Nullable
    private final FragmentArrowsCenterBinding includedLayout;
    /**
     * Each listener carries a fixed id and calls back into onViewClicked. All five are created
     * once and attached only when bit 4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    /**
     * Bit 1 means viewModel was replaced, bit 2 means its property 1 changed, and bit 4 is a full
     * invalidate. The starting value -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // fragment_arrows_center is included under root slot 0, and its binding is stored at index
        // 4.
        includes.setIncludes(0, new String[]{"fragment_arrows_center"}, new int[]{4}, new int[]{R.layout.fragment_arrows_center});
        // These views have ids but no binding expressions. mapBindings stores them at the given
        // slots so the base constructor can receive them.
        sViewsWithIds.put(R.id.txt_profile_detail, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.blue_circle_headset_fragment, 8);
    }

    /**
     * mapBindings walks root once and fills a nine-slot array, which the private constructor then
     * hands out.
     */
    public GenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private GenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slots 1 to 3 are the tagged buttons, and slots 5 to 8 come from
        // sViewsWithIds.
        super(bindingComponent, root, 1, (BlueCircles)bindings[8], (Button)bindings[2], (Button)bindings[1], (Button)bindings[3], (ConstraintLayout)bindings[0], (TextView)bindings[6], (TextView)bindings[5], (View)bindings[7]);
        // The tags used for mapping are cleared once the views are captured, and setRootTag then
        // records this binding on root.
        this.firstButton.setTag((Object)null);
        this.secondButton.setTag((Object)null);
        this.thirdButton.setTag((Object)null);
        this.includedLayout = (FragmentArrowsCenterBinding)bindings[4];
        // Registered as contained, so the included binding takes part in this binding's rebinds.
        this.setContainedBinding(this.includedLayout);
        this.layout.setTag((Object)null);
        this.setRootTag(root);
        // These ids select onViewClicked cases: 1 back, 2 save, 3 male, 4 female, 5 unspecified.
        this.clickListener5 = new OnViewClickListener(this, 5);
        this.clickListener3 = new OnViewClickListener(this, 3);
        this.clickListener4 = new OnViewClickListener(this, 4);
        this.clickListener1 = new OnViewClickListener(this, 1);
        this.clickListener2 = new OnViewClickListener(this, 2);
        // Sets bit 4, so the first bind pass attaches the listeners and computes the enabled
        // states.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its observers follow the same lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * updateRegistration(0, ...) moves observation to the new model under local field 0, which
     * onFieldChange routes to onViewModelChanged. Bit 1 recomputes enabled states on the next pass
     * but does not reattach listeners.
     */
    public void setViewModel(@Nullable GenderViewModel viewModel) {
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the same lock the setters use. A change that arrives
        // during this pass sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once, so the whole pass works from one view model even if setViewModel runs
        // meanwhile.
        GenderViewModel viewModel = this.viewModel;
        boolean viewModelCurrentGenderFemale = false;
        boolean viewModelCurrentGenderMale = false;
        boolean viewModelCurrentGender = false;
        // A gender button is enabled unless it is the currently selected gender.
        if ((dirtyFlags & 7L) != 0L) {
            Gender viewModelCurrentGenderItem = null;
            Gender viewModelUnspecified = null;
            Gender viewModelFemale = null;
            Gender viewModelMale = null;
            // With no viewModel, every Gender stays null and each comparison below is false, so
            // all three buttons are disabled.
            if (viewModel != null) {
                viewModelCurrentGenderItem = viewModel.getCurrentGenderItem();
                viewModelUnspecified = viewModel.getUnspecified();
                viewModelFemale = viewModel.getFemale();
                viewModelMale = viewModel.getMale();
            }

            // These are reference comparisons. For example, if the current item is getFemale(),
            // only firstButton is disabled and the other two stay enabled.
            viewModelCurrentGender = viewModelCurrentGenderItem != viewModelUnspecified;
            viewModelCurrentGenderFemale = viewModelCurrentGenderItem != viewModelFemale;
            viewModelCurrentGenderMale = viewModelCurrentGenderItem != viewModelMale;
        }

        if ((dirtyFlags & 4L) != 0L) {
            // The mapping crosses over: first goes to id 4 (female), second to id 3 (male) and
            // third to id 5 (unspecified). This matches the enable checks below.
            this.firstButton.setOnClickListener(this.clickListener4);
            this.secondButton.setOnClickListener(this.clickListener3);
            this.thirdButton.setOnClickListener(this.clickListener5);
            this.includedLayout.setLeftClickListener(this.clickListener1);
            this.includedLayout.setRightClickListener(this.clickListener2);
        }

        // Mask 7 covers a replaced viewModel, a change to its property 1 and a full invalidate. A
        // fresh invalidate therefore also recomputes enabled states.
        if ((dirtyFlags & 7L) != 0L) {
            BindingAdapters.setViewEnabled(this.firstButton, viewModelCurrentGenderFemale);
            BindingAdapters.setViewEnabled(this.secondButton, viewModelCurrentGenderMale);
            BindingAdapters.setViewEnabled(this.thirdButton, viewModelCurrentGender);
        }

        // The included layout binds last, after this pass has set its listeners.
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
            // Only bit 4 is set, but mask 7 still includes it, so listeners and enabled states are
            // both refreshed.
            this.mDirtyFlags = 4L;
        }

        // The included binding is invalidated too, so its views are rebuilt in the same pass.
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered. Returning true marks the binding
        // dirty, and false ignores the change.
        switch(localFieldId) {
            case 0:
                return this.onViewModelChanged((GenderViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(GenderViewModel viewModel, int fieldId) {
        // A whole-object change and a currentGenderItem change set different bits, but both fall
        // inside mask 7, so either one recomputes the three enabled states. Any other property
        // change returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == BR.currentGenderItem) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the same id passed to notifyPropertyChanged in setViewModel.
        if (BR.viewModel == variableId) {
            this.setViewModel((GenderViewModel)variable);
        } else {
            variableSet = false;
        }

        // False tells the caller that this binding has no variable with that id.
        return variableSet;
    }

    /**
     * Dispatches on the id given to each OnViewClickListener, and the view argument is unused.
     * Every case rereads this.viewModel and does nothing when it is null, so clicks before
     * setViewModel are ignored.
     */
    @Override
    public final void onViewClicked(int sourceId, View view) {
        boolean hasViewModel = false;
        GenderViewModel viewModel;
        switch(sourceId) {
            // Ids 1 and 2 belong to the included arrow layout: the left arrow navigates back and
            // the right arrow saves.
            case 1:
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.navigateBack();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.saveGender();
                }
                break;
            // Cases 3 to 5 pass the model's own Gender instance, which is what executeBindings
            // compares by reference. For example, a tap on secondButton (id 3) passes getMale();
            // if getCurrentGenderItem then returns that instance, the next pass disables
            // secondButton.
            case 3:
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.setGender(viewModel.getMale());
                }
                break;
            case 4:
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.setGender(viewModel.getFemale());
                }
                break;
            case 5:
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.setGender(viewModel.getUnspecified());
                }
        }

    }
}
