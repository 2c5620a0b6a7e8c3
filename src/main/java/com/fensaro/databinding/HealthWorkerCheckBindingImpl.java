/*
 * Routes the two button clicks of the health worker screen to a HealthWorkerCheckPresenter. The
 * constructor maps five slots, clears the view tags and creates two listeners tagged with ids.
 * invalidateAll then sets 0x2, so the next executeBindings attaches them. setHandler swaps the
 * observed presenter, and onViewClicked reads it at click time, calling onSkipClicked for id 2 and
 * onYesClicked for id 1.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.fensaro.hearwho.pro.ui.pages.main.healthworker.HealthWorkerCheckPresenter;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Binds two buttons to a HealthWorkerCheckPresenter. Bit 0x1 marks a handler change, and 0x2 marks
 * a full rebind.
 */
public class HealthWorkerCheckBindingImpl extends HealthWorkerCheckBinding implements com.fensaro.generated.callback.OnViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray SPARSE_VIEW_IDS;

    /**
     * Carries id 2. It is attached to primaryButton, and its clicks reach onSkipClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Carries id 1. It is attached to secondaryButton, and its clicks reach onYesClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        SPARSE_VIEW_IDS = new android.util.SparseIntArray();
        // Id-only views go to slots 3 and 4. Slots 0 to 2 hold the root and the two buttons.
        SPARSE_VIEW_IDS.put(R.id.blue_circle_headset_fragment, 3);
        SPARSE_VIEW_IDS.put(R.id.txt_question, 4);
    }

    public HealthWorkerCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_VIEW_IDS));
    }

    private HealthWorkerCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // primaryButton comes from slot 2 and secondaryButton from slot 1, so the array order
        // differs from the parameter order.
        super(bindingComponent, root, 1
                , (com.fensaro.hearwho.pro.ui.views.BlueCircles) bindings[3]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
        );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new com.fensaro.generated.callback.OnViewClickListener(this, 2);
        this.nextClickListener = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment discards any pending 0x1. No view depends on that bit, so
                // nothing is lost.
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
        // Only variable id 34 is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setHandler((HealthWorkerCheckPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Despite its name, it stores into viewModel, and setVariable calls it for the viewModel
     * variable id.
     */
    public void setHandler(@Nullable HealthWorkerCheckPresenter handler) {
        // Local field id 0 must match case 0 in onFieldChange.
        updateRegistration(0, handler);
        this.viewModel = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHandlerChanged((HealthWorkerCheckPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification counts. Property-level changes return false and schedule no
     * rebind.
     */
    private boolean onHandlerChanged(HealthWorkerCheckPresenter Handler, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit sets the listeners. A handler change sets 0x1 but binds
        // nothing, because onViewClicked looks up the handler at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(this.backClickListener);
            this.secondaryButton.setOnClickListener(this.nextClickListener);
        }
    }

    /**
     * The presenter is read once per click, so a handler swapped by setHandler takes effect on the
     * next click without a rebind.
     */
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.fensaro.hearwho.pro.ui.pages.main.healthworker.HealthWorkerCheckPresenter handler = viewModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // With no handler bound, a click is ignored.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSkipClicked();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onYesClicked();
                }
                break;
            }
        }
    }
}
