/*
 * Binds an action item row: an icon drawable, a label text and a click listener, plus two Integers
 * whose equality decides whether the row is enabled. Each setter stores its value in the base
 * class field, sets one dirty bit, notifies observers and asks for a rebind. executeBindings then
 * snapshots and clears the bits and updates only the views whose inputs changed. The variables are
 * accepted under BR.image, BR.tab, BR.selectedTab, BR.onClick and BR.text, and none of them is
 * observed, so onFieldChange has nothing to react to.
 */
package com.fensaro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fensaro.common.binding.BindingAdapters;
import com.fensaro.hearwho_pro.BR;

public class ActionItemBinding extends ActionItemBindingBase  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is found by id; all three are found through their binding tags.
    sViewsWithIds = null;
  }
  /**
   * Bit 0x1 is icon, 0x2 iconResId, 0x4 tintColor, 0x8 clickListener, 0x10 text and 0x20 a full
   * rebind; -1 keeps everything pending until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1;
  public ActionItemBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are registered, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // mapBindings found these views by their tags, so the tags are cleared once the references are
    // held.
    this.image.setTag(null);
    this.rootLayout.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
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
    if (BR.image == variableId) {
      setIcon((Drawable) variable);
    }
    else if (BR.tab == variableId) {
      setIconResId((Integer) variable);
    }
    else if (BR.selectedTab == variableId) {
      setTintColor((Integer) variable);
    }
    else if (BR.onClick == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.text == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.icon = Icon;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.image);
    super.requestRebind();
  }
  @Override
  public void setIconResId(@Nullable Integer IconResId) {
    this.iconResId = IconResId;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tab);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void setTintColor(@Nullable Integer TintColor) {
    this.tintColor = TintColor;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.selectedTab);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so a setter running during the pass sets a fresh
    // bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable icon = this.icon;
    Integer iconResId = this.iconResId;
    Integer tintColor = this.tintColor;
    View.OnClickListener clickListener = this.clickListener;
    boolean enabled = false;
    String text = this.text;

    // Mask 0x26 covers tintColor (0x4), iconResId (0x2) and a full rebind (0x20); outside it
    // enabled stays false, but it is then not applied, because the same mask guards
    // setViewEnabled.
    if ((dirtyFlags & 0x26L) != 0) {
        // The row is enabled only when the two values differ, and Objects.equals allows null:
        // tintColor 3 with iconResId 3 disables the row, 3 with 4 enables it, and both null
        // disables it.
        enabled = !java.util.Objects.equals(tintColor, iconResId);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.image, icon);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x26L) != 0) {
      BindingAdapters.setViewEnabled(this.rootLayout, enabled);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      TextViewBindingAdapter.setText(this.label, text);
    }
  }
}
