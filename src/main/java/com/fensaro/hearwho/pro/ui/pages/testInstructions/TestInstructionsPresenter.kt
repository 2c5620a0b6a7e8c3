/*
 * Tracks which instruction step is on screen and routes disclaimer results to the host. The
 * activity reports each fragment through setCurrentFragment, which sets stepIndex and asks the
 * view to refresh the page indicator. The injected DinTestModel is shared state: onShown copies
 * the test-again flag into it and restoreTestModel refills it after recreation.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions

import androidx.fragment.app.Fragment
import com.fensaro.core.prefs.AppPrefs
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.ui.pages.profile.editor.ProfileSelectFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.dinSet.DinSetFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.explanation.ExplanationFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions01NoiseLevel.NoiseLevelFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions02Headset.HeadsetFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation.IntroAnimationFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.introStart.IntroStartFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.model.Instructions09StartFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate.ProfileCreateFragment
import javax.inject.Inject

class TestInstructionsPresenter @Inject constructor(
        sharedPreferenceDao: AppPrefs,
        val testModel: DinTestModel
)
    : ViewModelBase<TestInstructionsView, TestInstructionsNavigator>() {

    /**
     * Called when the disclaimer returns its back result.
     */
    fun onStepSkipped() {

    }

    // Maps the shown fragment to the page indicator position
    fun setCurrentFragment(fragment: Fragment) {
        // Example: VolumeFragment gives 2 and DinSetFragment gives 7. The headset warning and any
        // unlisted fragment give 0.
        stepIndex = when (fragment) {
            is NoiseLevelFragment -> 0
            is HeadsetFragment -> 1
            is VolumeFragment -> 2
            is IntroStartFragment -> 3
            is ExplanationFragment -> 4
            is IntroAnimationFragment -> 5
            is ProfileCreateFragment,
            is ProfileSelectFragment -> 6
            is DinSetFragment -> 7
            is Instructions09StartFragment -> 8
            else -> 0
        }
        // Skipped when no view is attached, though stepIndex still changes.
        state?.updateStepIndicator()
    }

    /**
     * Written only by setCurrentFragment.
     */
    var stepIndex = 0
        private set

    override fun onShown() {
        // Stores null when no view is attached.
        testModel.isTestAgain = state?.isTestAgain()
    }

    /**
     * Does nothing while no host is attached; finishTest behaves the same way.
     */
    fun openProfile() {
        host?.openProfile()
    }

    fun finishTest() {
        host?.closeScreen()
    }

    fun restoreTestModel(testModel: DinTestModel) {
        // Copies into the existing instance, so every holder of the injected model keeps seeing
        // the same object.
        this.testModel.restore(testModel)
    }
}
