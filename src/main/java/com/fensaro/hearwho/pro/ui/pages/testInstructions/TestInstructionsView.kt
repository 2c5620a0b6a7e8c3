/*
 * Lets the presenter read the test-again extra and refresh the page indicator.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions

interface TestInstructionsView {
    fun isTestAgain(): Boolean
    fun updateStepIndicator()
}
