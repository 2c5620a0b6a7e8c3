/*
 * Concrete binding that extends FragmentArrowsCenterBinding and wires two click listeners onto the
 * left and right arrow images. setVariable routes BR.onLeftClick and BR.onRightClick to the
 * setters. Each setter records its value and a dirty bit, then requests a rebind. executeBindings
 * reattaches only the listeners whose bit, or the full-rebind bit 0x4, is set.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensaro.hearwho_pro.BR;

/**
 * Centred arrow pair with no observed objects. Every change arrives through the two setters.
 */
public class ArrowsCenterFragmentBinding extends FragmentArrowsCenterBinding  {

    /**
     * Both maps are null, so mapBindings finds the three views only by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ArrowsCenterFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three entries in the slot order that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0: this binding observes no object.
     */
    private ArrowsCenterFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views: container at 0, left arrow at 1, right arrow at 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, so the first pass attaches both listeners from the current
        // fields even if neither setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    // variable ids: 44 leftClickListener, 45 rightClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onLeftClick == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onRightClick == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener) {
        this.leftClickListener = LeftClickListener;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass touches the left image alone.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the change to property callbacks on this binding, and
        // requestRebind schedules the pass.
        notifyPropertyChanged(BR.onLeftClick);
        super.requestRebind();
    }
    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener) {
        this.rightClickListener = RightClickListener;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the right image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onRightClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable, nothing ever calls back here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets a setter that runs mid-pass keep its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listeners are read into locals once, so the two branches see one snapshot.
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;

        // 0x5 = leftClickListener (0x1) or full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: setRightClickListener after the first pass leaves dirtyFlags at 0x2. 0x2 &
            // 0x5 is 0, so the left image is skipped, and 0x2 & 0x6 is 0x2, so only the right
            // listener is set.
            this.leftImage.setOnClickListener(leftClickListener);
        }
        // 0x6 = rightClickListener (0x2) or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rightImage.setOnClickListener(rightClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftClickListener
        flag 1 (0x2L): rightClickListener
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
