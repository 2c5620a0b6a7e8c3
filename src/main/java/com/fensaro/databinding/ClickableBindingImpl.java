/*
 * Applies a supplied click listener to the root layout of a one-button layout. setClickListener
 * stores the listener and sets a dirty bit, and executeBindings then hands it to the root. No
 * observable fields are tracked, so nothing triggers a rebind except setting the listener or
 * invalidating.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class ClickableBindingImpl extends ClickableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sparseIds = new SparseIntArray();

  static {
    // The button found by id lands in slot 1, and the root layout takes slot 0 of the two slots
    // given to mapBindings.
    sparseIds.put(R.id.btn_0, 1);
  }

  public ClickableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sparseIds));
  }
  private ClickableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields are declared, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With 0x2 set, executeBindings applies the listener even if none was ever set, and the
        // root then receives null.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The accepted id is BR.onClick; any other id returns false.
    boolean variableSet = true;
    // 2: clickListener
    if (BR.onClick == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a listener set during this pass is
    // applied on the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    // The mask 0x3 covers both the listener bit and the 'all' bit, so either one reapplies the
    // current listener, null included.
    if ((dirtyFlags & 0x3L) != 0) {
      this.root.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): all
    flag mapping end*/
}
