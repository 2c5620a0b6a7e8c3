/*
 * The page fragment implements this interface. Its calls pair up for each of three steps as
 * prepare (move the hand) and animate (play the digit), plus slide-direction setup for text
 * changes.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation

import com.fensaro.di.viewmodel.Marker

/**
 * What IntroAnimationViewModel asks of the intro animation page: the page text slides and the
 * demo in which a hand types 6, 1, 7 and OK on the dial pad.
 */
interface IntroAnimationView : Marker {
    fun hidePreviousAnimation()
    fun hideNextAnimation()
    fun shouldSkipAnimation(): Boolean
    fun startAnimation()
    fun prepareFirstStep()
    fun animateFirstStep()
    fun prepareSecondStep()
    fun animateSecondStep()
    fun prepareThirdStep()
    fun animateThirdStep()
    fun resetDigits()
    fun finishIntro()
    fun hideInstruction()
}
