/*
 * Binds the noise level page to a NoiseLevelViewModel: it shows the model's noise label text,
 * drives the gauge value, hides the gauge and separator when calibration is unavailable, and feeds
 * an included arrows layout. The model is registered as observable slot 0, so a property change
 * reaches onChangeViewModel, which sets one dirty bit and returns true to request a rebind.
 * executeBindings reads only the getters whose bits are set, updates the matching views and then
 * runs the included binding. Arrow clicks come back through onViewClicked with a source id and
 * call the model's step methods.
 */
package com.fensaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fensaro.common.binding.BindingAdapters;
import com.fensaro.generated.callback.OnViewClickListener;
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions01NoiseLevel.NoiseLevelViewModel;
import com.fensaro.hearwho.pro.ui.views.NoiseMonitorGauge;
import com.fensaro.hearwho_pro.BR;
import com.fensaro.hearwho_pro.R;

public class NoiseLevelFragmentBinding extends NoiseLevelBindingBase implements OnViewClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in all; the included layout is declared for slot 0, the root, and its binding
    // lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"fragment_arrows_bottom"},
        new int[] {4},
        new int[] {R.layout.fragment_arrows_bottom});
    sViewsWithIds = new SparseIntArray();
    // This view is found by id, so its slot 5 view needs no tag cleanup.
    sViewsWithIds.put(R.id.tv_headset_fragment, 5);
  }

  /**
   * Binding for the included fragment_arrows_bottom layout; it keeps its own dirty state, so each
   * method here that checks or resets state also forwards to it.
   */
  @Nullable
  private final ImageActionsBinding arrowsContainer;

  @NonNull
  private final TextView noiseLevelLabel;

  @Nullable
  private final View.OnClickListener leftArrowClickListener;

  @Nullable
  private final View.OnClickListener rightArrowClickListener;

  // 0x1: view model, 0x2..0x10: its observed properties, 0x20: static bindings
  private long mDirtyFlags = -1;

  public NoiseLevelFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
        sViewsWithIds));
  }

  private NoiseLevelFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (NoiseMonitorGauge) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[5]
        , (View) bindings[3]
        );
    this.arrowsContainer = (ImageActionsBinding) bindings[4];
    setContainedBinding(this.arrowsContainer);
    this.noiseLevelLabel = (TextView) bindings[2];
    this.noiseLevelLabel.setTag(null);
    this.progressBar.setTag(null);
    this.rootLayout.setTag(null);
    this.separatorLine.setTag(null);
    setRootTag(root);
    // Each listener carries a source id. The ids 1 and 2 must match the branches in
    // onViewClicked.
    this.leftArrowClickListener = new OnViewClickListener(this, 1);
    this.rightArrowClickListener = new OnViewClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone is enough to run every guarded block, because each mask in executeBindings
      // includes 0x20.
      mDirtyFlags = 0x20L;
    }
    // The child keeps separate flags, so it has to be invalidated separately.
    arrowsContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here as well.
    if (arrowsContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    arrowsContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((NoiseLevelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable NoiseLevelViewModel viewModel) {
    // Registers the new model in observer slot 0, the single slot the super constructor reserved,
    // and replaces any earlier registration.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((NoiseLevelViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(NoiseLevelViewModel viewModel, int fieldId) {
    // BR._all means any property may have changed; setting 0x1 reruns every block that depends on
    // the model, because each of those masks contains 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.calibrationAvailable) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.noiseValue) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.noiseLevelTextRes) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.showRightArrow) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Any other property id is ignored and returns false, so no rebind follows.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelText = null;
    NoiseLevelViewModel viewModel = this.viewModel;
    boolean leftArrowVisible;
    boolean hideGauge;
    int noiseLevel;

    // Worked example: a noiseValue change alone leaves dirtyFlags at 0x4, which passes 0x3f and
    // 0x25 but not 0x29, 0x31 or 0x23, so only the noise value is read and set on the gauge.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
        viewModelText = viewModel.getNoiseLevelTextRes();
      }
      // Named leftArrowVisible but taken from getShowRightArrow; it is false when the model is
      // null or its bits are clear, and it is passed to setSelected below.
      leftArrowVisible = (dirtyFlags & 0x31L) != 0 && viewModel != null
          ? viewModel.getShowRightArrow() : false;
      if ((dirtyFlags & 0x23L) != 0) {
        // A null model counts as calibration unavailable, so a full rebind with no model hides the
        // gauge and the separator.
        hideGauge = !(viewModel != null ? viewModel.getCalibrationAvailable() : false);
      } else {
        hideGauge = false;
      }
      // Defaults to 0 when the model is null, so the gauge gets 0 after a full rebind without a
      // model.
      noiseLevel = (dirtyFlags & 0x25L) != 0 && viewModel != null ? viewModel.getNoiseValue() : 0;
    } else {
      noiseLevel = 0;
      leftArrowVisible = false;
      hideGauge = false;
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.arrowsContainer.setSelected(Boolean.valueOf(leftArrowVisible));
    }
    // The arrow listeners never change, so they are handed over only on a full rebind.
    if ((dirtyFlags & 0x20L) != 0) {
      this.arrowsContainer.setLeftClickListener(leftArrowClickListener);
      this.arrowsContainer.setRightClickListener(rightArrowClickListener);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      TextViewBindingAdapter.setText(this.noiseLevelLabel, viewModelText);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      BindingAdapters.setGone(this.progressBar, hideGauge);
      BindingAdapters.setGone(this.separatorLine, hideGauge);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      this.progressBar.setNoiseLevel(noiseLevel);
    }
    // Runs the child's pending bindings last, after setSelected and the listeners have been passed
    // to it in this pass.
    executeBindingsOn(arrowsContainer);
  }

  // Source 1 is the left arrow, source 2 the right arrow.
  @Override
  public final void onViewClicked(int sourceId, View view) {
    // The model is read at click time, so a click after setViewModel(null) does nothing.
    if (sourceId == 1) {
      NoiseLevelViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        viewModel.finishStep();
      }
    }
    else if (sourceId == 2) {
      NoiseLevelViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        viewModel.goToNextStep();
      }
    }
  }
}
