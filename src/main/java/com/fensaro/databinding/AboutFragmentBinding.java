/*
 * Binds the about screen's layout: it locates an ExpandableListView, a TextView and a View by id,
 * hands them to ExpandableListBinding, and accepts an AboutPresenter under BR.viewModel. Dirty bit
 * 0x1 marks a presenter change and 0x2 a full rebind. The setters and invalidateAll set these
 * bits, and executeBindings clears them without updating any view.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.main.about.AboutPresenter;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class AboutFragmentBinding extends ExpandableListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot in the bindings array that mapBindings returns; slot 0 is the root,
    // so the three views found by id take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.elv_main_about, 1);
    sViewsWithIds.put(R.id.view_about_dev, 2);
    sViewsWithIds.put(R.id.txt_about_dev, 3);
  }
  /**
   * Starts with every bit set, so the binding counts as pending from the start; the constructor's
   * invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1;
  public AboutFragmentBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the slot count: the root plus the three views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AboutFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ExpandableListView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (View) bindings[2]
        );
    // Views found by id need no tag cleanup, so only the root's tag is cleared.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
    if (BR.viewModel == variableId) {
      setAbout((AboutPresenter) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  // The presenter is not bound to any view in this layout.
  public void setAbout(@Nullable AboutPresenter About) {
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAboutChanged((AboutPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onAboutChanged(AboutPresenter About, int fieldId) {
    // Only BR._all is handled; any other property id returns false, so it causes no rebind.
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
    synchronized(this) {
      // Clearing the flags is all a rebind does here, so hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
