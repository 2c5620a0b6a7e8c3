/*
 * Connects the two-button layout to an IntroStartPresenter. The constructor maps the inflated
 * views into fields, creates two click listeners with ids 1 and 2, and marks the binding dirty;
 * executeBindings then attaches those listeners to the buttons. Clicks come back through
 * onViewClicked, which calls the presenter held in mStep. mDirtyFlags, guarded by
 * synchronized(this), records pending work between setters and binding passes.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.introStart.IntroStartPresenter;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class ButtonsFragmentBindingImpl extends ButtonsFragmentBinding implements OnViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new SparseIntArray();
        // The spacers carry no binding expressions, so this map gives their ids the array slots 3
        // and 4 for mapBindings.
        sparseViewIds.put(R.id.top_spacer, 3);
        sparseViewIds.put(R.id.bottom_spacer, 4);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener positiveClickListener;
    @Nullable
    private final android.view.View.OnClickListener negativeClickListener;

    public ButtonsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array: slots 0 to 2 hold the root and buttons, and
        // slots 3 and 4 hold the spacers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }
    private ButtonsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes positiveButton and slot 1 becomes negativeButton; the 1 matches the
        // single observable slot 0 that setStep uses.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            );
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        positiveClickListener = new OnViewClickListener(this, 1);
        negativeClickListener = new OnViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1. Because executeBindings acts only on 0x2, a
                // full invalidate rewires both buttons.
                mDirtyFlags = 0x2L;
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
        // 34: binding variable id of the step
        if (BR.viewModel == variableId) {
            setStep((IntroStartPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStep(@Nullable IntroStartPresenter Step) {
        updateRegistration(0, Step);
        this.mStep = Step;
        synchronized(this) {
            // executeBindings ignores 0x1, so a new step rewires nothing; clicks read mStep when
            // they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStepChanged((IntroStartPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onStepChanged(IntroStartPresenter Step, int fieldId) {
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
            // The flags are copied and cleared under the lock, so anything flagged during the pass
            // triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, after invalidateAll the copy is 0x2 and both listeners are set; after
        // setStep alone it is 0x1 and nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.negativeButton.setOnClickListener(this.negativeClickListener);
            this.positiveButton.setOnClickListener(this.positiveClickListener);
        }
    }
    // callback impls
    public final void onViewClicked(int callbackArg_0, android.view.View callbackArg_1) {
        // A click with no presenter set does nothing.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // step
                IntroStartPresenter step = mStep;
                // step != null
                boolean stepJavaLangObjectNull = false;



                stepJavaLangObjectNull = (step) != (null);
                if (stepJavaLangObjectNull) {


                    step.onViewIntroClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // step
                IntroStartPresenter step_1 = mStep;
                // step != null
                boolean stepJavaLangObjectNull_1 = false;



                stepJavaLangObjectNull_1 = (step_1) != (null);
                if (stepJavaLangObjectNull_1) {


                    step_1.onSkipIntroClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): null
    flag mapping end*/
}
