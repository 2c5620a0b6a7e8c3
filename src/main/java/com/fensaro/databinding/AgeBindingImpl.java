/*
 * Keeps an age picker and a text view in step with an AgeViewModel, and passes arrow clicks back
 * to it. Setting the view model makes this binding its observer, and each announced property sets
 * a bit in mDirtyFlags. executeBindings then takes and clears those bits and pushes only the
 * affected values into the views. Picker changes travel the other way, through
 * agePickerValueAttrChanged into setCurrentValue.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.NumberPickerBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho.pro.ui.pages.profile.age.AgeViewModel;
import com.fensaro.hearwho.pro.ui.views.BlueCircles;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class AgeBindingImpl extends AgeBinding implements OnViewClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray sparseIds;

  static {
    // There are eight slots. The root is at 0, the picker at 1 and the age text at 2. The
    // fragment_arrows_center layout, included inside the root, has its binding at 3, and four
    // views found by id are at 4 to 7.
    includes = new ViewDataBinding.IncludedLayouts(8);
    includes.setIncludes(0, 
      new String[] {"fragment_arrows_center"},
      new int[] {3},
      new int[] {R.layout.fragment_arrows_center});
    sparseIds = new SparseIntArray();
    sparseIds.put(R.id.txt_profile_detail, 4);
    sparseIds.put(R.id.tv_header2, 5);
    sparseIds.put(com.airbnb.lottie.R.id.spacer, 6);
    sparseIds.put(R.id.blue_circle_headset_fragment, 7);
  }

  @Nullable
  private final FragmentArrowsCenterBinding contentsArrows;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;

  /**
   * Runs on every picker value change once executeBindings has attached it. It writes the new
   * value back into the view model, and it does nothing while no view model is set.
   */
  private InverseBindingListener agePickerValueAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.currentValue
      //         is viewModel.setCurrentValue((int) callbackArg_0)
      int callbackArg_0 = agePicker.getValue();
      AgeViewModel viewModel = AgeBindingImpl.this.viewModel;
      if (viewModel != null) {
        viewModel.setCurrentValue(callbackArg_0);
      }
    }
  };

  public AgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sparseIds));
  }
  private AgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable local fields; only slot 0, the view model, is watched. The
    // slot indices cast here must agree with the table built in the static block.
    super(bindingComponent, root, 1
        , (BlueCircles) bindings[7]
        , (NumberPicker) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.contentsArrows = (FragmentArrowsCenterBinding) bindings[3];
    setContainedBinding(this.contentsArrows);
    this.agePicker.setTag(null);
    this.container.setTag(null);
    this.ageText.setTag(null);
    setRootTag(root);
    // The source id picks the branch in onViewClicked: 1 calls onPreviousClicked and 2 calls
    // onContinueArrowClicked.
    mCallback2 = new OnViewClickListener(this, 1);
    mCallback3 = new OnViewClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces any pending bits with the 'all' bit 0x8 alone. executeBindings treats that bit as
    // dirty for every value and as the signal to attach listeners, so the first pass after
    // construction wires everything up.
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    contentsArrows.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentsArrows.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; any other id returns false and changes nothing.
    boolean variableSet = true;
    // 34: viewModel
    if (BR.viewModel == variableId) {
      setViewModel((AgeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AgeViewModel ViewModel) {
    // Moves the observer registration for slot 0 to the new view model, so its later property
    // changes reach onFieldChange. With null, the picker is later set to 0 and setGone receives
    // false.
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
    contentsArrows.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((AgeViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(AgeViewModel ViewModel, int fieldId) {
    // BR._all sets the view-model bit 0x1, which causes both currentValue and showError to be
    // reread. Any unlisted property id sets nothing and returns false, so no rebind is requested.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.currentValue) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.showError) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AgeViewModel viewModel = this.viewModel;
    // viewModel.currentValue
    int viewModelCurrentValue = 0;
    // viewModel.showError
    boolean viewModelShowError = false;

    if ((dirtyFlags & 0xfL) != 0) {
                // The mask 0xd is 0x8|0x4|0x1. For example, a change to currentValue alone (0x2)
                // skips this read, and the age text is left untouched.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.currentValue
                        viewModelCurrentValue = viewModel.getCurrentValue();
                    }
                }
    }
    // Both arrow listeners and the picker's value listener are attached only on an 'all' pass.
    if ((dirtyFlags & 0x8L) != 0) {
      this.contentsArrows.setLeftClickListener(mCallback2);
      this.contentsArrows.setRightClickListener(mCallback3);
      NumberPickerBindingAdapter.setListeners(this.agePicker, null, agePickerValueAttrChanged);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      NumberPickerBindingAdapter.setValue(this.agePicker, viewModelCurrentValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      com.fensaro.common.binding.BindingAdapters.setGone(this.ageText, viewModelShowError);
    }
    executeBindingsOn(contentsArrows);
  }

  @Override
  public final void onViewClicked(int sourceId , View callbackArg_0) {
    // Ids other than 1 and 2 are ignored, and so is any click while no view model is set.
    if (sourceId == 1) {
        AgeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onPreviousClicked();
        }
    }
    else if (sourceId == 2) {
        AgeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onContinueArrowClicked();
        }
    }
  }
    // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.currentValue
      flag 2 (0x4L): viewModel.showError
      flag 3 (0x8L): all
    flag mapping end*/
}
