package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Binds the volume instructions layout to a VolumeViewModel. The seek bar shows volume and writes
 * the user's changes back to it, and three clicks reach the view model by callback id.
 */
public class VolumeFragmentBindingImpl extends AbstractVolumeBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseViewIds;

    static {
        // There are seven binding slots (0 to 6). Slot 3 holds the included arrows layout, which
        // sits under the root view in slot 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, 
            new String[] {"fragment_arrows_bottom"},
            new int[] {3},
            new int[] {R.layout.fragment_arrows_bottom});
        // Views without expressions get the fixed slots 4, 5 and 6, so the constructor can cast
        // each one by index.
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(R.id.blue_circle_volume_fragment, 4);
        sparseViewIds.put(R.id.view_divider, 5);
        sparseViewIds.put(R.id.tv_volume_fragment, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener secondaryClickListener;
    @Nullable
    private final android.view.View.OnClickListener tertiaryClickListener;
    @Nullable
    private final android.view.View.OnClickListener primaryClickListener;
    /**
     * This is the write-back half of the seek bar binding: it copies the user's progress into the
     * view model. While no view model is set, the drag is dropped.
     */
    private androidx.databinding.InverseBindingListener seekBarListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getVolume()
            //         is viewModel.setVolume(seek bar progress)
            int viewModelVolumeToInt = seekBar.getProgress();
            // localize variables for thread safety
            // viewModel
            com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeViewModel viewModel = VolumeFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel is read once into a local, so a concurrent setViewModel(null) cannot
            // clear it between the check and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setVolume(((int) (viewModelVolumeToInt)));
            }
        }
    };

    public VolumeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseViewIds));
    }
    private VolumeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the arrows binding and slot 1 the view model. These
        // indices must match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fensaro.hearwho.pro.ui.views.BlueCircles) bindings[4]
            , (com.fensaro.databinding.ImageActionsBinding) bindings[3]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // mapping is done.
        this.rootLayout.setTag(null);
        this.seekBar.setTag(null);
        this.volumeLabel.setTag(null);
        setRootTag(root);
        // listeners
        secondaryClickListener = new com.fensaro.generated.callback.OnViewClickListener(this, 2);
        tertiaryClickListener = new com.fensaro.generated.callback.OnViewClickListener(this, 3);
        primaryClickListener = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        // This must come last, because the first bind reads the views and listeners assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x8 is set, but executeBindings also counts it inside mask 0xe. A full
                // invalidate therefore rewires the listeners and reloads volume.
                mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own dirty flags, so it has to be invalidated separately.
        arrows.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included arrows layout also counts as pending here.
        if (arrows.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34: binding variable id of the view model
        if (BR.viewModel == variableId) {
            // Any other id returns false, so the caller knows the variable is not part of this
            // layout. A value of the wrong type throws ClassCastException at this cast.
            setViewModel((com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeViewModel ViewModel) {
        // Registration slot 1 routes property changes to onViewModelChanged. It also stops
        // observing the previous view model, and passing null leaves nothing observed.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 lies inside mask 0xe, so the next pass re-reads volume.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        arrows.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onArrowsChanged((com.fensaro.databinding.ImageActionsBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onArrowsChanged(com.fensaro.databinding.ImageActionsBinding Arrows, int fieldId) {
        // 0: the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x1 lies outside both masks tested in executeBindings. An arrows change
                    // only schedules a pass, and the include still rebinds through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 27: the volume property
        else if (fieldId == BR.volume) {
            synchronized(this) {
                    // Flag 0x4 lies inside 0xe, so a volume change moves the seek bar without
                    // rewiring any listener.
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
            // The flags are swapped under the lock. Changes that arrive during the pass set fresh
            // flags and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVolume = 0;
        com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeViewModel viewModel = this.viewModel;

        // Mask 0xe is viewModel (0x2), volume (0x4) and full invalidate (0x8). With no view model
        // the progress falls back to 0.
        if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelVolume = viewModel.getVolume();
                    }
        }
        // Listeners are wired only on a full invalidate, which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {

                    this.arrows.setLeftClickListener(this.primaryClickListener);
                    this.arrows.setRightClickListener(this.secondaryClickListener);
                    androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, seekBarListener);
                    this.volumeLabel.setOnClickListener(this.tertiaryClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Any change to volume or to the view model pushes the progress here. Listener wiring
            // is left to the block above.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewModelVolume);
        }

        // The included layout binds in the same pass, after this layout's own views.
        executeBindingsOn(arrows);
    }
    // callback impls
    public final void onViewClicked(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel.onNoSoundClicked()
        com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeViewModel viewModel3 = this.viewModel;
        // viewModel.onContinueClicked()
        com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeViewModel viewModel1 = this.viewModel;
        // viewModel.onCloseClicked()
        com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeViewModel viewModel2 = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;



        // Each click is routed by the callback id set in the constructor. Unknown ids do nothing,
        // and each call is skipped while no view model is set.
        switch(callbackArg_0) {
            case 3: {
                viewModelJavaLangObjectNull2 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull2) {




                    viewModel3.onNoSoundClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.onContinueClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel2.onCloseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arrows
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.volume
        flag 3 (0x8L): null
    flag mapping end*/
}
