/*
 * Base for the score meaning binding, holding the clickable score image, the root ConstraintLayout
 * and a bindable ScoreMeaningPresenter that the subclass sets and calls on click.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.scoreMeaning.ScoreMeaningPresenter;

public abstract class ScoreMeaningBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView scoreImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected ScoreMeaningPresenter scoreMeaning;

  protected ScoreMeaningBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnScoreItem, AppCompatImageView ivMainLogo,
      ConstraintLayout rootLayout, View viewTopLineDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // The btnScoreItem argument becomes the public scoreImage field.
    this.scoreImage = btnScoreItem;
    this.rootLayout = rootLayout;
  }
}
