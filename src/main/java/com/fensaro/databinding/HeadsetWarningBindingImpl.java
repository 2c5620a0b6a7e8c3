/*
 * Connects the headset warning layout's single button to a HeadsetWarningPresenter. invalidateAll
 * sets bit 0x2, and the next executeBindings attaches the one OnViewClickListener, which routes
 * every click to onViewClicked. setViewModel and whole-object changes only set bit 0x1, which no
 * bind step reads, so the presenter is consulted only when a click happens.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

/**
 * Binds one button and forwards its click to the HeadsetWarningPresenter held in viewModel.
 * No other view state depends on the view model.
 */
public class HeadsetWarningBindingImpl extends HeadsetWarningBinding implements OnViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Puts textView2 at index 2 of the bindings array, where the constructor reads it as the
        // inherited TextView.
        sViewIds.put(R.id.textView2, 2);
    }
    // views
    @NonNull
    private final Button button;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public HeadsetWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 is the root layout, 1 the button and 2 textView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    private HeadsetWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, which setViewModel fills.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.button = (android.widget.Button) bindings[1];
        this.button.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.fensaro.generated.callback.OnViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Dropping a pending 0x1 bit costs nothing here,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included layout here, so the flags alone decide.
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
        // Any other variable id is refused with false. A value of the wrong type fails the cast on
        // the next line with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.fensaro.common.state.HeadsetWarningPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fensaro.common.state.HeadsetWarningPresenter ViewModel) {
        // Moves observation to the new presenter so its property changes reach onFieldChange as
        // slot 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that viewModel changed. The requested rebind then runs a
        // pass that changes no view, since only bit 0x1 is set.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onViewModelChanged((com.fensaro.common.state.HeadsetWarningPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification counts. Any specific property change returns false and
     * schedules nothing.
     */
    private boolean onViewModelChanged(com.fensaro.common.state.HeadsetWarningPresenter ViewModel, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a bit set by a concurrent setter is
        // not overwritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached once per invalidateAll. The presenter is looked up at click
            // time, so replacing it needs no re-attach.
            this.button.setOnClickListener(mCallback7);
        }
    }

    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // Read on each click; with no presenter set, the click is ignored.
        com.fensaro.common.state.HeadsetWarningPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSkipClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
