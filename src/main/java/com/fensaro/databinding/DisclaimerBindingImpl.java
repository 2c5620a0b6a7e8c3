/*
 * Connects a consent screen layout to a ConsentPresenter. A scroll view root, two buttons and two
 * text views are taken from the inflated layout, and the buttons get click listeners that call
 * back into onViewClicked. mDirtyFlags is guarded by synchronizing on this: a value of 2 means a
 * full invalidation, and 1 means the presenter was replaced or reported a whole-object change.
 * Clicks read the presenter field at click time, so a new presenter takes effect without
 * re-attaching listeners.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho.pro.ui.pages.disclaimer.consent.ConsentPresenter;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class DisclaimerBindingImpl extends DisclaimerBinding implements OnViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @NonNull
    private final ScrollView scrollView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 2 straight
     * away.
     */
    private long mDirtyFlags = -1L;

    static {
        // These ids fill slots 3 and 4 of the five-slot bindings array. Slots 0 to 2 (the scroll
        // view and both buttons) have no id entry, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.txt_disclaimer_tiltle, 3);
        sViewsWithIds.put(R.id.txt_disclaimer_text, 4);
    }

    public DisclaimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private DisclaimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button)bindings[1], (Button)bindings[2], (TextView)bindings[4], (TextView)bindings[3]);
        this.firstButton.setTag((Object)null);
        this.secondButton.setTag((Object)null);
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag((Object)null);
        this.setRootTag(root);
        // The numbers 1 and 2 are the source ids handed back to onViewClicked: 1 for the first
        // button, 2 for the second.
        this.clickListener1 = new OnViewClickListener(this, 1);
        this.clickListener2 = new OnViewClickListener(this, 2);
        this.invalidateAll();
    }

    public void setViewModel(@Nullable ConsentPresenter viewModel) {
        // Local field 0 routes later change notifications from this presenter to onFieldChange(0,
        // ...).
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
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set by another thread during the pass
            // are kept for the next one. Example: after construction the flags are 2, so the first
            // pass attaches both listeners. A later setViewModel leaves 1, and 1 & 2 is 0, so
            // nothing is attached again.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 1 is only set by invalidateAll(): attach the click listeners once.
        if ((dirtyFlags & 2L) != 0L) {
            this.firstButton.setOnClickListener(this.clickListener1);
            this.secondButton.setOnClickListener(this.clickListener2);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onViewModelChanged((ConsentPresenter)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(ConsentPresenter viewModel, int fieldId) {
        // Only a whole-object change marks the binding dirty; a change to any single property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // True only for BR.viewModel; a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            this.setViewModel((ConsentPresenter)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        boolean hasViewModel = false;
        ConsentPresenter viewModel;
        // Source 1 maps to deny and source 2 to accept; with no presenter set, a click does
        // nothing.
        switch(sourceId) {
            case 1:
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onDenyClicked();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onAcceptClicked();
                }
        }

    }
}
