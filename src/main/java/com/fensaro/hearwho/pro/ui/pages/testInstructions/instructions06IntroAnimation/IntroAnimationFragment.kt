/*
 * Carries out the intro animation page on its bound layout: the calls of IntroAnimationView slide
 * instruction texts in instructionSwitcher and run the hand demo. Each demo step comes in two
 * calls. A prepare call moves the floating hand onto a key, and an animate call plays that key's
 * animation. resetDigits rewinds the digits for the next round. The FORWARD argument written by
 * newInstance is read back by shouldSkipAnimation.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.fensaro.databinding.IntroAnimationBinding
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import com.fensaro.hearwho_pro.R
import com.fensaro.ui.animation.HandMoveAnimation

/**
 * Intro animation page of the instructions flow: three instruction texts with previous/next, and a
 * demo in which the floating hand types 6, 1, 7 and OK on the dial pad.
 */
class IntroAnimationFragment : BindingFragment<IntroAnimationViewModel,
        IntroAnimationView, TestInstructionsNavigator>(), IntroAnimationView {

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_instructions_6_intro_animation
    }

    /**
     * Casts on every use; a binding of any other type throws ClassCastException.
     */
    private val views get() = binding as IntroAnimationBinding

    override fun setupBinding(binding: ViewDataBinding) {
        super.setupBinding(binding)
        // Each instruction text is shown in a page inflated from the animation page layout.
        views.instructionSwitcher.setFactory {
            layoutInflater.inflate(R.layout.fragment_test_instructions_6_animation_page, views.instructionSwitcher, false)
        }
    }

    /**
     * Only sets the slides for the next text change when moving back: new text comes in from the
     * left and old text leaves to the right.
     */
    override fun hidePreviousAnimation() {
        views.instructionSwitcher.setInAnimation(context, R.anim.enter_from_left)
        views.instructionSwitcher.setOutAnimation(context, R.anim.exit_to_right)
    }

    override fun hideNextAnimation() {
        views.instructionSwitcher.setInAnimation(context, R.anim.enter_from_right)
        views.instructionSwitcher.setOutAnimation(context, R.anim.exit_to_left)
    }

    // Entered going forward, the page opens on its first text; coming back, on its last.
    override fun shouldSkipAnimation() = arguments?.getBoolean(forwardKey) ?: true

    // The hand rests on OK once the page is laid out.
    override fun startAnimation() {
        // post waits until the views are laid out. Before that, their x, y, width and height can
        // all be zero, and the hand would land in the wrong place.
        views.floatingHand.post {
            views.floatingHand.setHandPosition(handX(views.handOk).toFloat(), handY(views.handOk).toFloat())
        }
    }

    override fun prepareFirstStep() {
        // hideInstruction hides the hand again, so each round makes it visible here before the
        // first move.
        views.floatingHand.visibility = View.VISIBLE
        moveHandTo(views.hand6)
    }

    override fun animateFirstStep() {
        views.lottie6.playAnimation()
    }

    override fun prepareSecondStep() {
        moveHandTo(views.hand1)
    }

    override fun animateSecondStep() {
        views.lottie1.playAnimation()
    }

    override fun prepareThirdStep() {
        moveHandTo(views.hand7)
    }

    override fun animateThirdStep() {
        views.lottie7.playAnimation()
    }

    override fun resetDigits() {
        views.lottie6.progress = 0f
        views.lottie1.progress = 0f
        views.lottie7.progress = 0f
    }

    override fun finishIntro() {
        // The OK animation starts at once and does not wait for the 500 ms hand move to finish.
        moveHandTo(views.handOk)
        views.lottieOk.playAnimation()
    }

    // The hand is hidden between two rounds of the demo.
    override fun hideInstruction() {
        views.floatingHand.visibility = View.INVISIBLE
    }

    // The hand's own coordinates for the centre of an anchor view beside it.
    private fun handX(anchor: View) = (anchor.x + anchor.width / 2 - views.floatingHand.x).toInt()

    /**
     * Example: anchor y 400, height 81 and hand y 300 give 400 + 40 - 300 = 140, because height /
     * 2 is integer division.
     */
    private fun handY(anchor: View) = (anchor.y + anchor.height / 2 - views.floatingHand.y).toInt()

    private fun moveHandTo(anchor: View) {
        val animation = HandMoveAnimation(views.floatingHand, handX(anchor), handY(anchor))
        animation.duration = 500
        views.floatingHand.startAnimation(animation)
    }

    companion object {
        /**
         * Written by newInstance and read by shouldSkipAnimation, which falls back to true when
         * the key is absent.
         */
        private const val forwardKey = "FORWARD"

        /**
         * forward is true when the page is entered going forward, false when coming back to it.
         */
        fun newInstance(forward: Boolean): BaseFragment {
            val fragment = IntroAnimationFragment()
            fragment.arguments = Bundle().apply { putBoolean(forwardKey, forward) }
            return fragment
        }
    }
}
