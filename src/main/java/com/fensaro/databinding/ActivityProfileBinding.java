/*
 * Binds the profile layout: mapBindings collects the root and four id-mapped views, which go
 * positionally to the PageIndicatorBinding base. Only a dirty-flag word is tracked; invalidateAll
 * and whole-object notifications set bits, hasPendingBindings reports them and executeBindings
 * clears them without touching any view. setVariable accepts the view model id but routes the
 * value to setProfile, which keeps nothing.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.profile.ProfilePresenter;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;
import com.rd.PageIndicatorView;

/**
 * Binding for the profile layout. It has no bound expressions, so a rebind only clears the dirty
 * flags. Callers reach the views through the base class fields.
 */
public class ActivityProfileBinding extends PageIndicatorBinding  {

  /**
   * No included layouts, so mapBindings gets null and uses only tags and sViewsWithIds.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The values are indexes into the bindings array from mapBindings. Index 0 is the root layout,
    // so these start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_main_logo, 1);
    sViewsWithIds.put(R.id.view_top_line_divider, 2);
    sViewsWithIds.put(R.id.profilePageIndicator, 3);
    sViewsWithIds.put(R.id.container, 4);
  }
  /**
   * All bits set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;
  public ActivityProfileBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the bindings array size: the root plus the four views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observer slot is reserved; the casts must use the same indexes as sViewsWithIds,
    // e.g. index 3 is the page indicator.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (PageIndicatorView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[2]
        );
    // mapBindings finds bound views by their tags. The tag is cleared once the view is mapped.
    this.root.setTag(null);
    // setRootTag links the root view to this binding before the first rebind is requested.
    setRootTag(root);
    // Replaces the all-ones initial flags with the full-rebind bit, so a rebind is pending right
    // after construction.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit. 0x1 is only set by presenter changes.
      mDirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending from construction until executeBindings; a later invalidateAll or whole-object
      // change makes it pending again.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34 is the only variable id this layout takes. Any other id returns false so the caller knows
    // it was not used.
    if (BR.viewModel == variableId) {
      setProfile((ProfilePresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // The presenter is not bound to any view in this layout.
  public void setProfile(@Nullable ProfilePresenter Profile) {
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local slot 0 is known; other slots report no change and schedule nothing.
    switch (localFieldId) {
      case 0 :
        return onProfileChanged((ProfilePresenter) object, fieldId);
    }
    return false;
  }
  private boolean onProfileChanged(ProfilePresenter Profile, int fieldId) {
    // Field id 0 means the whole object changed. Only that marks the binding dirty.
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
      // Any bits, from invalidateAll or a whole-object change, are simply dropped, since no view
      // depends on them.
      mDirtyFlags = 0;
    }
  }
}
