/*
 * Wires the no-answer layout's two buttons to a NoAnswerPresenter. The constructor maps five
 * slots, creates callbacks with ids 1 and 2 and schedules a full pass, and executeBindings
 * attaches them to the buttons only when bit 0x2 is set. setModel changes which presenter is
 * observed and read. onViewClicked looks up the model at each click and calls onBackClicked or
 * onRetryClicked. The dirty bits are read and written only while holding the binding's lock.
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

import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho.pro.ui.pages.main.noanswer.NoAnswerPresenter;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Binds the no-answer layout. Both buttons forward their clicks by callback id to the
 * NoAnswerPresenter model.
 */
public class NoAnswerBindingImpl extends NoAnswerBinding implements OnViewClickListener.ClickCallback {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // The circles and header have no expression and take slots 3 and 4. Slots 1 and 2 are the
        // buttons and slot 0 is the root.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.blue_circle_headset_fragment, 3);
        sparseViewIds.put(R.id.txt_no_answer_header, 4);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener positiveClickListener;
    @Nullable
    private final android.view.View.OnClickListener negativeClickListener;

    /**
     * Public entry point. mapBindings fills a five-slot array with the root and the buttons found
     * by tag and the circles and header found by id.
     */
    public NoAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }
    private NoAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes the model.
        super(bindingComponent, root, 1
            , (BlueCircles) bindings[3]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // The tags used to find these views are cleared. setRootTag then marks the root with this
        // binding.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        positiveClickListener = new OnViewClickListener(this, 1);
        negativeClickListener = new OnViewClickListener(this, 2);
        // This runs after both listeners exist, because the first pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the only one executeBindings tests. Model changes (0x1) schedule a
                // pass but leave the listeners alone.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings and does not run it now.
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
        // 34: binding variable id of the model
        if (BR.viewModel == variableId) {
            // A value of another type with this id fails the cast with ClassCastException.
            setModel((NoAnswerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable NoAnswerPresenter Model) {
        // Observes the new model on slot 0 and stops observing the previous one.
        updateRegistration(0, Model);
        // Stored before flagging, so the scheduled pass and later clicks read the new model. Null
        // is allowed and turns both clicks into no-ops.
        this.mModel = Model;
        synchronized(this) {
            // 0x1 alone makes hasPendingBindings true, but executeBindings does nothing with it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((NoAnswerPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(NoAnswerPresenter Model, int fieldId) {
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
            // The flags are swapped under the lock, so flags set during the pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listeners read mModel only when clicked, so replacing the model needs no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {

            // As wired here, the negative button carries id 1 and so calls onBackClicked, and the
            // positive button carries id 2 and calls onRetryClicked.
            this.negativeButton.setOnClickListener(this.positiveClickListener);
            this.positiveButton.setOnClickListener(this.negativeClickListener);
        }
    }
    // callback impls
    public final void onViewClicked(int callbackArg_0, android.view.View callbackArg_1) {
        // Id 1 calls onBackClicked and id 2 calls onRetryClicked; other ids do nothing. The model
        // is read into a local per click, and a null model makes the click a no-op.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // model
                NoAnswerPresenter model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                NoAnswerPresenter model_1 = mModel;
                // model != null
                boolean modelJavaLangObjectNull_1 = false;



                modelJavaLangObjectNull_1 = (model_1) != (null);
                if (modelJavaLangObjectNull_1) {


                    model_1.onRetryClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
