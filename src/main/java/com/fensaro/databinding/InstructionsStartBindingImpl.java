/*
 * Keeps an instructions screen in step with an Instructions09StartViewModel. The constructor maps
 * seven slots, creates two click callbacks and schedules a full pass. setViewModel and observed
 * property changes then set bits in mDirtyFlags. executeBindings swaps those bits out under the
 * lock and, depending on which are set, attaches the listeners and passes hasDoneDemo to setGone
 * for the next button. Clicks come back through onViewClicked, which reads the current view model
 * and calls startTest or startPractice by callback id. All reads and writes of the dirty bits
 * happen while holding the binding's own monitor.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensaro.hearwho_pro.BR;

/**
 * Binds the instructions screen to an Instructions09StartViewModel. The blue circles start the
 * test, the next button starts practice, and hasDoneDemo is passed to setGone for the next
 * button.
 */
public class InstructionsStartBindingImpl extends InstructionsStartBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots. It is read once, by mapBindings in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 3 to 6 of the seven-entry bindings array are found by id. Slots 0 to 2 are found
        // by tag.
        sViewsWithIds.put(com.fensaro.hearwho_pro.R.id.headers, 3);
        sViewsWithIds.put(com.fensaro.hearwho_pro.R.id.tv_description_1, 4);
        sViewsWithIds.put(com.fensaro.hearwho_pro.R.id.tv_description_2, 5);
        sViewsWithIds.put(com.fensaro.hearwho_pro.R.id.tv_description_3, 6);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListenerOne;
    /**
     * Created with callback id 1 and attached to the blue circles, so it reaches startTest.
     * clickListenerOne above carries id 2 and reaches startPractice from the next button.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListenerTwo;

    /**
     * Public entry point. mapBindings walks the root and fills a seven-element array, which the
     * private constructor then casts into the typed fields.
     */
    public InstructionsStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InstructionsStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means slot 0 is the view model, registered in setViewModel and
        // dispatched in onFieldChange. Slot 0 of the bindings array is the root container.
        super(bindingComponent, root, 1
            , (com.fensaro.hearwho.pro.ui.views.BlueCircles) bindings[1]
            , (Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (TextView) bindings[6]
            );
        // The views found by tag have their tags cleared once they are held. setRootTag then marks
        // the root with this binding.
        this.blueCircles.setTag(null);
        this.nextButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerOne = new com.fensaro.generated.callback.OnViewClickListener(this, 2);
        // Both callbacks must exist before invalidateAll, because the first pass attaches them to
        // the views.
        clickListenerTwo = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        // Only schedules the first pass. Nothing is applied to the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * True from the moment any change sets a dirty bit until the next executeBindings clears them.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 remains. It wires the click listeners and, being inside mask 0x7, also
                // applies setGone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Generic setter for callers that only know the variable id. Any id other than BR.viewModel is
     * ignored and reported as false, and a value of the wrong type with the right id fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fensaro.hearwho.pro.ui.pages.testInstructions.model.Instructions09StartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fensaro.hearwho.pro.ui.pages.testInstructions.model.Instructions09StartViewModel viewModel) {
        // Moves the observation in local field 0 to the new object, so its property changes reach
        // onFieldChange. With null, nothing is observed.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 falls inside mask 0x7, so the next pass re-reads hasDoneDemo and calls setGone.
            // It is outside 0x4, so the listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its bound variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.fensaro.hearwho.pro.ui.pages.testInstructions.model.Instructions09StartViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind. Changes to other properties of the
     * view model return false and are ignored.
     */
    private boolean onViewModelChange(com.fensaro.hearwho.pro.ui.pages.testInstructions.model.Instructions09StartViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            // Field id 37 sets 0x2, which reaches setGone only through mask 0x7.
            case BR.hasDoneDemo: {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: setViewModel followed by a hasDoneDemo change leaves dirtyFlags at 0x3. Mask
        // 0x7 matches, so setGone runs with the fresh value, while 0x4 is clear, so the listeners
        // stay as they are.
        long dirtyFlags = 0;
        boolean viewModelHasDoneDemo = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.fensaro.hearwho.pro.ui.pages.testInstructions.model.Instructions09StartViewModel viewModel = this.viewModel;

        // 0x7 covers all three flags, so every change re-reads hasDoneDemo.
        if ((dirtyFlags & 0x7L) != 0) {



                // Without a view model the value stays false, and that false is still passed to
                // setGone.
                if (viewModel != null) {
                    // read viewModel.hasDoneDemo
                    viewModelHasDoneDemo = viewModel.getHasDoneDemo();
                }
        }
        // Listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.blueCircles.setOnClickListener(this.clickListenerTwo);
            this.nextButton.setOnClickListener(this.clickListenerOne);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The flag goes to the adapter unchanged, and BindingAdapters.setGone decides what
            // true means for the button's visibility.
            com.fensaro.common.binding.BindingAdapters.setGone(this.nextButton, viewModelHasDoneDemo);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fensaro.hearwho.pro.ui.pages.testInstructions.model.Instructions09StartViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, clicks do nothing.
        if (viewModelJavaLangObjectNull) {



            // Id 2 comes from the next button's listener and id 1 from the circles'. Any other id
            // does nothing.
            switch(sourceId) {
                case 2: {
                    // viewModel::startPractice
                    viewModel.startPractice();
                    break;
                }
                case 1: {
                    // viewModel::startTest
                    viewModel.startTest();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hasDoneDemo
        flag 2 (0x4L): null
    flag mapping end*/
}
