/*
 * Declares the base binding for a volume screen, holding the bindable VolumeViewModel and exposing
 * the nested arrows binding, the seek bar and the volume label that a subclass binds.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeViewModel;

public abstract class AbstractVolumeBinding extends ViewDataBinding {

  @Bindable
  protected VolumeViewModel viewModel;
  @NonNull
  public final ImageActionsBinding arrows;
  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final TextView volumeLabel;

  protected AbstractVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.fensaro.hearwho.pro.ui.views.BlueCircles  blueCircleVolumeFragment
      , com.fensaro.databinding.ImageActionsBinding  arrows
      , android.widget.SeekBar  seekBar
      , android.widget.TextView  volumeLabel
      , android.widget.TextView  volumeTitle
      , android.view.View  viewLine
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrows = arrows;
    // Marking the arrows binding as contained links it to this one, so a rebind the nested binding
    // requests is forwarded to this binding instead of running on its own.
    setContainedBinding(this.arrows);
    this.seekBar = seekBar;
    this.volumeLabel = volumeLabel;
  }
}
