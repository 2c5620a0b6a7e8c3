/*
 * Implements the image-actions binding by recording which bindable values changed in a bit mask,
 * then applying only those to the views when executeBindings runs. Each setter stores its value,
 * sets its own bit under the object lock, notifies observers and requests a rebind; invalidateAll
 * sets the full-rebind bit instead. executeBindings takes and clears the mask under the lock. It
 * then sets the two click listeners and passes the right image and selected to a shared binding
 * adapter.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensaro.hearwho_pro.BR;

public class ImageActionsBindingImpl extends ImageActionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ImageActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views of the root's tree into an array, which the private
        // constructor casts as 0 container, 1 left image and 2 right image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags are cleared once the views have been located, and setRootTag then marks the
        // root as belonging to this binding.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Queues a first pass that applies every value, including null listeners and an unset
        // selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches every mask tested in
                // executeBindings (0x9, 0xa and 0xc).
                mDirtyFlags = 0x8L;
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

    // variable ids: 11 selected, 44 leftClickListener, 45 rightClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when the id matches one of the three properties, so callers can tell an
        // unknown variable was ignored.
        boolean variableSet = true;
        if (BR.showRightArrow == variableId) {
            // The casts throw ClassCastException for a value of the wrong type, while null passes
            // through to the setter.
            setSelected((Boolean) variable);
        }
        else if (BR.onLeftClick == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onRightClick == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showRightArrow);
        super.requestRebind();
    }
    @Override
    public void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener) {
        this.leftClickListener = LeftClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onLeftClick);
        super.requestRebind();
    }
    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener) {
        this.rightClickListener = RightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onRightClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so changes inside observed
        // objects never mark anything dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is copied and then zeroed in one locked step, a setter called after
            // this point sets a fresh bit and its requested rebind handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        boolean viewDataBindingSafeUnboxSelected = false;

        // For example, after setSelected alone the mask is 0x1, so this branch and the visibility
        // update run while both listener branches (0xa, 0xc) are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                viewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.leftImage.setOnClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null selected reaches the adapter as false.
            com.fensaro.common.binding.BindingAdapters.setGone(this.rightImage, viewDataBindingSafeUnboxSelected);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rightImage.setOnClickListener(rightClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): leftClickListener
        flag 2 (0x4L): rightClickListener
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
