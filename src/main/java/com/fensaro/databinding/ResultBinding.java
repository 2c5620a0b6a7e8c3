/*
 * Declares the binding for a result page layout, with a ResultViewModel as its bindable variable
 * and three views exposed as fields. The constructor receives nine views from the inflated layout
 * but keeps only the badge image, title text and subtitle text. The divider, blue line, score
 * container, score gauge, score number and header view are accepted and not stored.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.fensaro.hearwho.pro.ui.pages.postTest.result.ResultViewModel;
import com.fensaro.hearwho.pro.ui.views.DinResultScoreGauge;

public abstract class ResultBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected ResultViewModel viewModel;

  protected ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, androidx.appcompat.widget.AppCompatImageView badgeImage,
      androidx.appcompat.widget.AppCompatImageView blueLine,
      androidx.constraintlayout.widget.ConstraintLayout dinScoreContainer,
      DinResultScoreGauge scoreGauge, TextView dinScoreNumber, TextView tvHeader,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
