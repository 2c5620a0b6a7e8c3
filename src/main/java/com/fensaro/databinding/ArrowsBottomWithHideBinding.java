/*
 * Concrete binding for a row of two image arrows; it extends ToggleActionsBinding and writes to
 * its inherited fields. Each setter stores its value, sets its own dirty bit, notifies the
 * property and requests a rebind. executeBindings copies and clears the bits under the lock, then
 * touches only the views whose bit or the full-rebind bit 0x10 is set. onFieldChange always
 * returns false.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensaro.hearwho_pro.BR;

/**
 * Bottom arrow row whose arrows can be hidden: selected hides the right arrow, as in
 * ImageActionsBindingImpl, and the left arrow shows only while expanded is true. No observed
 * objects; every change arrives through the four setters.
 */
public class ArrowsBottomWithHideBinding extends ToggleActionsBinding  {

    /**
     * Both maps are null, so mapBindings finds all three views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ArrowsBottomWithHideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArrowsBottomWithHideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views: container at 0, left image at 1, right image at 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.container.setTag(null);
        // setRootTag links the root view to this binding before the first invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and every branch in executeBindings tests a mask that
                // includes it, so the first pass sets both listeners and both visibility states.
                mDirtyFlags = 0x10L;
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

    // variable ids: 48 selected (hideForward), 22 expanded (isBackward), 44 leftClickListener,
    // 45 rightClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id goes to its setter, which casts the value; a value of the wrong type fails
        // with ClassCastException, and null passes through.
        boolean variableSet = true;
        if (BR.hideForward == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.isBackward == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (BR.onLeftClick == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onRightClick == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids are reported as not set and leave the flags alone.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x1 re-runs only the right arrow's visibility and leaves the listeners and the
            // left arrow untouched.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the change to property callbacks on this binding, and
        // requestRebind then schedules the pass.
        notifyPropertyChanged(BR.hideForward);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Bit 0x2 re-runs only the left arrow's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBackward);
        super.requestRebind();
    }
    @Override
    public void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener) {
        this.leftClickListener = LeftClickListener;
        synchronized(this) {
            // Bit 0x4 reattaches only the left listener; bit 0x8 in setRightClickListener does the
            // same for the right one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onLeftClick);
        super.requestRebind();
    }
    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener) {
        this.rightClickListener = RightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onRightClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered to call back here.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass leaves fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one set of values.
        java.lang.Boolean selected = this.selected;
        java.lang.Boolean expanded = this.expanded;
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        // The false defaults are used only when the matching bit is clear, and the views that read
        // them are then skipped as well.
        boolean viewDataBindingSafeUnboxSelected = false;
        boolean viewDataBindingSafeUnboxExpanded = false;

        // 0x11 = selected (0x1) or full rebind (0x10). safeUnbox turns null into false.
        if ((dirtyFlags & 0x11L) != 0) {
                viewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        // 0x12 = expanded (0x2) or full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
                viewDataBindingSafeUnboxExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
        }
        // 0x14 = leftClickListener (0x4) or full rebind. A null listener is handed straight to
        // setOnClickListener.
        if ((dirtyFlags & 0x14L) != 0) {
            this.leftImage.setOnClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: expanded null or false gives setGone(leftImage, true), and expanded true
            // gives setGone(leftImage, false).
            com.fensaro.common.binding.BindingAdapters.setGone(this.leftImage, !viewDataBindingSafeUnboxExpanded);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: selected true gives setGone(rightImage, true), and null counts as false.
            com.fensaro.common.binding.BindingAdapters.setGone(this.rightImage, viewDataBindingSafeUnboxSelected);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 = rightClickListener (0x8) or full rebind.
            this.rightImage.setOnClickListener(rightClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): expanded
        flag 2 (0x4L): leftClickListener
        flag 3 (0x8L): rightClickListener
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
