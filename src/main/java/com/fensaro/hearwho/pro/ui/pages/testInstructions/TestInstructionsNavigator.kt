/*
 * Declares the navigation calls of the instruction steps. The eight step methods from
 * showNoiseOrHeadset to showInstructions09 take a nullable addToBackStack that defaults to null.
 * The other seven, showProfileCreate included, take no arguments.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions

/**
 * The host of the instruction steps, implemented by TestInstructionsActivity. The step view models
 * reach it through host. A false addToBackStack enters the step from the left (going back).
 */
interface TestInstructionsNavigator {
    /**
     * Defaults declared in a Kotlin interface cannot be redeclared by implementations, and Java
     * callers must pass the value explicitly.
     */
    fun showNoiseOrHeadset(addToBackStack: Boolean? = null)
    fun showHeadsetStep(addToBackStack: Boolean? = null)
    fun showVolumeStep(addToBackStack: Boolean? = null)
    fun showIntroStart(addToBackStack: Boolean? = null)
    fun showExplanation(addToBackStack: Boolean? = null)
    fun showIntroAnimation(addToBackStack: Boolean? = null)
    fun showDinSet(addToBackStack: Boolean? = null)
    fun showInstructions09(addToBackStack: Boolean? = null)
    fun openDisclaimer()
    fun openProfile()
    fun openDinTest()
    fun openDinTestAndFinish()
    fun closeScreen()
    fun finish()
    fun showProfileCreate()
}
