/*
 * Gives typed access to a test screen's views: ten included arrow cards, a seven-button keypad and
 * six text views, plus a DinTestViewModel variable. The constructor stores these in public final
 * fields and registers each arrow card as a contained binding. The image view, the label text and
 * the seven spacers it receives are not kept. It holds references only and sets no view values
 * itself.
 */
package com.fensaro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fensaro.hearwho.pro.ui.pages.dinTest.DinTestViewModel;

public abstract class DinTestBinding extends ViewDataBinding {
  /**
   * The ten arrowCard fields hold bindings of included layouts, not views; the cards' own views
   * are reached through these objects.
   */
  @NonNull
  public final AbstractTextItemBinding arrowCard1;

  @NonNull
  public final AbstractTextItemBinding arrowCard2;

  @NonNull
  public final AbstractTextItemBinding arrowCard3;

  @NonNull
  public final AbstractTextItemBinding arrowCard4;

  @NonNull
  public final AbstractTextItemBinding arrowCard5;

  @NonNull
  public final AbstractTextItemBinding arrowCard6;

  @NonNull
  public final AbstractTextItemBinding arrowCard7;

  @NonNull
  public final AbstractTextItemBinding arrowCard8;

  @NonNull
  public final AbstractTextItemBinding arrowCard9;

  @NonNull
  public final AbstractTextItemBinding arrowCard10;

  @NonNull
  public final Button keypadButton1;

  @NonNull
  public final Button keypadButton2;

  @NonNull
  public final Button keypadButton3;

  @NonNull
  public final Button keypadButton4;

  @NonNull
  public final Button keypadButton5;

  @NonNull
  public final Button keypadButton6;

  @NonNull
  public final Button keypadButton7;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @Bindable
  protected DinTestViewModel viewModel;

  protected DinTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractTextItemBinding arrowCard1, AbstractTextItemBinding arrowCard2,
      AbstractTextItemBinding arrowCard3, AbstractTextItemBinding arrowCard4,
      AbstractTextItemBinding arrowCard5, AbstractTextItemBinding arrowCard6,
      AbstractTextItemBinding arrowCard7, AbstractTextItemBinding arrowCard8,
      AbstractTextItemBinding arrowCard9, AbstractTextItemBinding arrowCard10, Button button_1,
      Button button_2, Button button_3, Button button_4, Button button_5, Button button_6,
      Button button_7, AppCompatImageView ivMagnifyingglassPlay, ConstraintLayout container,
      View spacer, View spacer1, View spacer2, View spacer3, View spacer4, View spacer5,
      View spacer6, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView hintText, TextView valueText, TextView labelText, TextView leftText,
      TextView rightText) {
    // _localFieldCount, the number of observable fields a subclass watches, is passed up
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowCard1 = arrowCard1;
    // Registering a card as contained makes this binding the card's containing binding, so a
    // rebind request raised by the card is routed through this binding. Every card from 1 to 10
    // gets the same treatment.
    setContainedBinding(this.arrowCard1);
    this.arrowCard2 = arrowCard2;
    setContainedBinding(this.arrowCard2);
    this.arrowCard3 = arrowCard3;
    setContainedBinding(this.arrowCard3);
    this.arrowCard4 = arrowCard4;
    setContainedBinding(this.arrowCard4);
    this.arrowCard5 = arrowCard5;
    setContainedBinding(this.arrowCard5);
    this.arrowCard6 = arrowCard6;
    setContainedBinding(this.arrowCard6);
    this.arrowCard7 = arrowCard7;
    setContainedBinding(this.arrowCard7);
    this.arrowCard8 = arrowCard8;
    setContainedBinding(this.arrowCard8);
    this.arrowCard9 = arrowCard9;
    setContainedBinding(this.arrowCard9);
    this.arrowCard10 = arrowCard10;
    setContainedBinding(this.arrowCard10);
    // The parameter names differ from the field names, and they are paired by number: button_1
    // goes to keypadButton1, and so on up to button_7.
    this.keypadButton1 = button_1;
    this.keypadButton2 = button_2;
    this.keypadButton3 = button_3;
    this.keypadButton4 = button_4;
    this.keypadButton5 = button_5;
    this.keypadButton6 = button_6;
    this.keypadButton7 = button_7;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.valueText = valueText;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
