/*
 * Abstract binding that keeps a public final reference to each view of the intro animation layout,
 * the included arrows binding and a bindable view model field. A subclass constructor hands in the
 * views positionally; this constructor passes the binding component, root and local slot count to
 * ViewDataBinding, stores each view and registers the arrows binding as a contained child of this
 * one. Code then reads views straight from the fields.
 */
package com.fensaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation.IntroAnimationViewModel;

/**
 * Binding base of the intro animation page: the dial pad, hands and Lottie views that the page
 * animates, the three answer digits, the instruction switcher and the included arrow row.
 */
public abstract class AbstractIntroAnimationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View answerLine;

  /**
   * A binding object for the included row, not a view; that row's own views belong to this nested
   * binding.
   */
  @NonNull
  public final com.fensaro.databinding.ImageActionsBinding arrowsBottom;

  @NonNull
  public final com.fensaro.hearwho.pro.ui.views.BlueCircles blueCircle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnOk;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * The dial and hand fields are typed as plain View, so using anything beyond View methods on
   * them needs a cast.
   */
  @NonNull
  public final android.view.View dial1;

  @NonNull
  public final android.view.View dial6;

  @NonNull
  public final android.view.View dial7;

  @NonNull
  public final android.view.View dialOk;

  @NonNull
  public final com.fensaro.hearwho.pro.ui.views.FloatingHand floatingHand;

  @NonNull
  public final android.view.View hand1;

  @NonNull
  public final android.view.View hand6;

  @NonNull
  public final android.view.View hand7;

  @NonNull
  public final android.view.View handOk;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDialPad;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDialPad1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDialPad6;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDialPad7;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWave;

  /**
   * Four separate LottieAnimationView instances, so each animation can be started, stopped or
   * reset without touching the others.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottie1;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottie6;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottie7;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieOk;

  @NonNull
  public final android.view.View spacer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstDigit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondDigit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView thirdDigit;

  @NonNull
  public final android.widget.TextView tvDescription;

  /**
   * A TextSwitcher holds two child TextViews and shows one at a time, animating to the other when
   * its text is set.
   */
  @NonNull
  public final android.widget.TextSwitcher instructionSwitcher;

  @Bindable
  protected IntroAnimationViewModel mViewModel;

  /**
   * Arguments are positional and many share a type, so a reordering still compiles but silently
   * swaps views.
   */
  protected AbstractIntroAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View answerLine,
      com.fensaro.databinding.ImageActionsBinding arrowsBottom,
      com.fensaro.hearwho.pro.ui.views.BlueCircles blueCircle,
      androidx.appcompat.widget.AppCompatTextView btnOk,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.view.View dial1,
      android.view.View dial6,
      android.view.View dial7,
      android.view.View dialOk,
      com.fensaro.hearwho.pro.ui.views.FloatingHand floatingHand,
      android.view.View hand1,
      android.view.View hand6,
      android.view.View hand7,
      android.view.View handOk,
      androidx.appcompat.widget.AppCompatImageView ivDialPad,
      androidx.appcompat.widget.AppCompatImageView ivDialPad1,
      androidx.appcompat.widget.AppCompatImageView ivDialPad6,
      androidx.appcompat.widget.AppCompatImageView ivDialPad7,
      androidx.appcompat.widget.AppCompatImageView ivWave,
      com.airbnb.lottie.LottieAnimationView lottie1,
      com.airbnb.lottie.LottieAnimationView lottie6,
      com.airbnb.lottie.LottieAnimationView lottie7,
      com.airbnb.lottie.LottieAnimationView lottieOk,
      android.view.View spacer,
      androidx.appcompat.widget.AppCompatTextView firstDigit,
      androidx.appcompat.widget.AppCompatTextView secondDigit,
      androidx.appcompat.widget.AppCompatTextView thirdDigit,
      android.widget.TextView tvDescription,
      android.widget.TextSwitcher instructionSwitcher) {
    // super must run first; _localFieldCount sizes the base class's array of observer slots used
    // by updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters follow field declaration order exactly, so adding a view means a new field, a
    // parameter at the same position, an assignment here and a matching subclass argument.
    this.answerLine = answerLine;
    this.arrowsBottom = arrowsBottom;
    // The included arrow row rebinds together with this page.
    setContainedBinding(this.arrowsBottom);
    this.blueCircle = blueCircle;
    this.btnOk = btnOk;
    this.container = container;
    this.dial1 = dial1;
    this.dial6 = dial6;
    this.dial7 = dial7;
    this.dialOk = dialOk;
    this.floatingHand = floatingHand;
    this.hand1 = hand1;
    this.hand6 = hand6;
    this.hand7 = hand7;
    this.handOk = handOk;
    this.ivDialPad = ivDialPad;
    this.ivDialPad1 = ivDialPad1;
    this.ivDialPad6 = ivDialPad6;
    this.ivDialPad7 = ivDialPad7;
    this.ivWave = ivWave;
    this.lottie1 = lottie1;
    this.lottie6 = lottie6;
    this.lottie7 = lottie7;
    this.lottieOk = lottieOk;
    this.spacer = spacer;
    this.firstDigit = firstDigit;
    this.secondDigit = secondDigit;
    this.thirdDigit = thirdDigit;
    this.tvDescription = tvDescription;
    this.instructionSwitcher = instructionSwitcher;
  }
}
