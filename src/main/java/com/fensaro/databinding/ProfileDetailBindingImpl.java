/*
 * Fills four text views from a ProfileSelectViewModel and forwards three clicks to it.
 * setViewModel registers this binding as the view model's observer, and each announced property
 * sets its own bit in mDirtyFlags. executeBindings copies and clears those bits, then rereads and
 * rewrites only the texts whose bits are set. The included bar's binding is invalidated, queried
 * and executed together with this one.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho.pro.ui.pages.profile.editor.ProfileSelectViewModel;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class ProfileDetailBindingImpl extends ProfileDetailBinding implements OnViewClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray sparseIds;

  static {
    // There are ten slots. The root is at 0, then unit, subtitle, title and value texts at 1 to 4,
    // and the confirm button at 5. The bar included from fragment_arrows_bottom inside the root is
    // at 6, and three views found by id are at 7 to 9.
    includes = new ViewDataBinding.IncludedLayouts(10);
    includes.setIncludes(0, 
      new String[] {"fragment_arrows_bottom"},
      new int[] {6},
      new int[] {R.layout.fragment_arrows_bottom});
    sparseIds = new SparseIntArray();
    sparseIds.put(R.id.tv_header, 7);
    sparseIds.put(R.id.constraintLayout, 8);
    sparseIds.put(com.airbnb.lottie.R.id.spacer, 9);
  }

  @Nullable
  private final ImageActionsBinding contentsBar;
  @Nullable
  private final View.OnClickListener mCallback7;
  @Nullable
  private final View.OnClickListener mCallback8;
  @Nullable
  private final View.OnClickListener mCallback6;

  public ProfileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, sparseIds));
  }
  private ProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observable local fields, the view model in slot 0. The slot indices
    // cast here must agree with the table in the static block.
    super(bindingComponent, root, 1
        , (Button) bindings[5]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.confirmButton.setTag(null);
    // The binding object for slot 6 is kept and registered as contained, so its rebind requests
    // pass through this binding.
    this.contentsBar = (ImageActionsBinding) bindings[6];
    setContainedBinding(this.contentsBar);
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.unitText.setTag(null);
    setRootTag(root);
    // Each listener's source id picks the branch in onViewClicked. The field names do not follow
    // that order: mCallback6 carries id 1.
    mCallback7 = new OnViewClickListener(this, 2);
    mCallback8 = new OnViewClickListener(this, 3);
    mCallback6 = new OnViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only the 'all' bit 0x20 is left set, which makes the next pass attach the three listeners
    // and rewrite all four texts.
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    contentsBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentsBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than BR.viewModel returns false and leaves the binding unchanged.
    boolean variableSet = true;
    // 34: viewModel
    if (BR.viewModel == variableId) {
      setViewModel((ProfileSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ProfileSelectViewModel ViewModel) {
    // Switches observation to the new view model. The view-model bit 0x1 alone is enough to reread
    // all four texts, and with null each of them later receives null.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentsBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ProfileSelectViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ProfileSelectViewModel ViewModel, int fieldId) {
    // fieldId 0 marks the whole view model. 12, 40, 57 and 8 mark unit, subtitle, title and
    // value, following the flag mapping.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.userID) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.gender) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.birthYear) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.language) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Any property id not listed sets no bit and returns false, so no rebind is requested.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a property change during this pass leaves
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelBirthYear = null;
    java.lang.String viewModelLanguage = null;
    java.lang.String viewModelUserID = null;
    java.lang.String viewModelGender = null;
    ProfileSelectViewModel viewModel = this.viewModel;

    // Each text is read only when its own property, the view model or 'all' is dirty. For example,
    // title uses 0x29 = 0x20|0x8|0x1; subtitle uses 0x25, value 0x31 and unit 0x23.
    if ((dirtyFlags & 0x3fL) != 0) {
                // Suppose only the language changes, giving flags 0x10. Then 0x10 & 0x29, 0x10 &
                // 0x23 and 0x10 & 0x25 are all 0, so only getLanguage is called and only valueText
                // is rewritten.
                if ((dirtyFlags & 0x29L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.birthYear
                        viewModelBirthYear = viewModel.getBirthYear();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.language
                        viewModelLanguage = viewModel.getLanguage();
                    }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.userID
                        viewModelUserID = viewModel.getUserID();
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
                }
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Click listeners are set only on a full rebind. Confirm goes to trackEditClick, the left
      // arrow to onContinue (back to the age page) and the right arrow to onSkip (on to the test).
      this.confirmButton.setOnClickListener(mCallback8);
      this.contentsBar.setLeftClickListener(mCallback6);
      this.contentsBar.setRightClickListener(mCallback7);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      // The title shows the birth year, the subtitle the gender and the unit text the user id.
      TextViewBindingAdapter.setText(this.titleText, viewModelBirthYear);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, viewModelGender);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // valueText shows the language.
      TextViewBindingAdapter.setText(this.valueText, viewModelLanguage);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      TextViewBindingAdapter.setText(this.unitText, viewModelUserID);
    }
    // The bar's pending bindings, including the arrow listeners just set on it, run after this
    // binding's own views.
    executeBindingsOn(contentsBar);
  }

  @Override
  public final void onViewClicked(int sourceId , View callbackArg_0) {
    // Source ids outside 1 to 3 do nothing, and so does any click while no view model is set.
    if (sourceId == 2) {
        ProfileSelectViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onSkip();
        }
    }
    else if (sourceId == 3) {
        ProfileSelectViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.trackEditClick();
        }
    }
    else if (sourceId == 1) {
        ProfileSelectViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onContinue();
        }
    }
  }
    // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.userID
      flag 2 (0x4L): viewModel.gender
      flag 3 (0x8L): viewModel.birthYear
      flag 4 (0x10L): viewModel.language
      flag 5 (0x20L): all
    flag mapping end*/
}
