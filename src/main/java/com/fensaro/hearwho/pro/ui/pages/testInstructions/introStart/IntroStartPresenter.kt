/*
 * Handles the intro start choices: each button logs a click with Analytics, asks the host
 * navigator for the next page, and stores in the shared DinTestModel whether the intro was
 * skipped.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.introStart

import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Screens
import com.fensaro.hearwho.pro.analytics.Types
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import javax.inject.Inject

class IntroStartPresenter @Inject
constructor(
    private val testModel: DinTestModel
) : ViewModelBase<IntroStartView, TestInstructionsNavigator>() {

    // Closing this page always succeeds; it first goes back to the volume step.
    override fun canClose(): Boolean {
        host?.showVolumeStep(false)
        return true
    }

    fun onViewIntroClicked() {
        // context!! throws if no context is attached at click time.
        Analytics.getOrCreate(context!!).track(Screens.INSTRUCTIONS.value, Types.BTN_CLICK.value, "view_intro")
        host?.showExplanation()
        // Read by ProfileCreatePresenter on close: only true sends the user back to intro start.
        testModel.introSkipped = false
    }

    fun onSkipIntroClicked() {
        Analytics.getOrCreate(context!!).track(Screens.INSTRUCTIONS.value, Types.BTN_CLICK.value, "skip_intro")
        host?.showDinSet()
        testModel.introSkipped = true
    }
}
