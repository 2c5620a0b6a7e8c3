/*
 * Binds the headset instruction layout, which includes a nested arrows layout whose left and right
 * clicks are routed to a HeadsetViewModel. Two fixed click callbacks are handed to the nested
 * binding on a full refresh. When a click arrives, onViewClicked reads the current view model and
 * calls close or continue by source id. Invalidation, pending checks, the lifecycle owner and
 * binding passes are all forwarded to the nested binding so both stay in step.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions02Headset.HeadsetViewModel;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class HeadsetFragmentBinding extends HeadsetBindingBase implements OnViewClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray idToIndex;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The root at slot 0 includes fragment_arrows_bottom, whose binding is placed in slot 1 of
        // the mapped array.
        includedLayouts.setIncludes(0,
            new String[] {"fragment_arrows_bottom"},
            new int[] {1},
            new int[] {R.layout.fragment_arrows_bottom});
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.blue_circle_headset_fragment, 2);
        idToIndex.put(R.id.view_divider, 3);
        idToIndex.put(R.id.tv_headset_fragment, 4);
    }

    @Nullable
    private final ImageActionsBinding arrowsBottom;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bit 1 marks a new or changed view model and bit 2 a full refresh; -1 sets every bit before
     * the first bind.
     */
    private long dirtyFlags = -1L;

    public HeadsetFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, idToIndex));
    }

    private HeadsetFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BlueCircles) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (View) bindings[3]
        );
        this.arrowsBottom = (ImageActionsBinding) bindings[1];
        // Marking the nested binding as contained makes its rebind requests go through this
        // binding.
        this.setContainedBinding(this.arrowsBottom);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 goes to the left arrow and id 2 to the right; onViewClicked uses the same ids to
        // pick the view model action.
        mCallback2 = new OnViewClickListener(this, 2);
        mCallback1 = new OnViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        // The nested binding is invalidated too, so a full refresh also rebuilds the arrows.
        arrowsBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (arrowsBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        arrowsBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the view model variable id
        if (BR.viewModel == variableId) {
            setViewModel((HeadsetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HeadsetViewModel ViewModel) {
        // Registers the view model as observable slot 0, which is why onFieldChange handles case
        // 0; passing null drops the earlier registration.
        updateRegistration(0, ViewModel);
        this.headsetViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HeadsetViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HeadsetViewModel object, int fieldId) {
        // Only a change to all properties marks the view model dirty; a change to a single
        // property is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are set only on a full refresh; a new view model needs no rebinding because
        // the callbacks read it at click time.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.arrowsBottom.setLeftClickListener(mCallback1);
                    this.arrowsBottom.setRightClickListener(mCallback2);
        }
        // Runs the nested binding's pending work in the same pass, after its listeners are
        // updated.
        executeBindingsOn(arrowsBottom);
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        HeadsetViewModel viewModel = headsetViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, a click does nothing; an unknown source id also falls through
        // the switch.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    viewModel.onCloseClicked();
                    break;
                }
                case 2: {
                    viewModel.onContinueClicked();
                    break;
                }
            }
        }
    }

}
