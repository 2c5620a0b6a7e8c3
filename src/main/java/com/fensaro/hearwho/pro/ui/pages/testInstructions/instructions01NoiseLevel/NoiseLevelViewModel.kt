/*
 * Holds the bindable state for the noise-level page. updateNoiseLevel turns an integer level into
 * a band label and the right-arrow flag. goToNextStep and finishStep forward navigation to the
 * host when one is attached.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions01NoiseLevel

import androidx.databinding.Bindable
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import com.fensaro.hearwho_pro.BR
import com.fensaro.hearwho_pro.R
import javax.inject.Inject

class NoiseLevelViewModel @Inject constructor() : ViewModelBase<NoiseLevelView, TestInstructionsNavigator>() {

    /**
     * toString gives fixed English text. updateNoiseLevel uses only the string resources.
     */
    enum class NoiseLevel {
        GOOD,
        OK,
        LOUD;

        override fun toString(): String = when (this) {
            GOOD -> "NOISE LEVELS GOOD"
            OK -> "NOISE LEVELS OK"
            LOUD -> "NOISE LEVELS LOUD"
        }

        fun toStringResource() = when (this) {
            GOOD -> R.string.noise_level_good
            OK -> R.string.noise_level_ok
            LOUD -> R.string.noise_level_loud
        }
    }

    @get:Bindable
    var calibrationAvailable: Boolean by bindProperty(false, BR.calibrationAvailable)

    @get:Bindable
    var noiseValue: Int by bindProperty(0, BR.noiseValue)

    /**
     * Holds the resolved text, not a resource id.
     */
    @get:Bindable
    var noiseLevelTextRes: String by bindProperty("", BR.noiseLevelTextRes)

    @get:Bindable
    var showRightArrow: Boolean by bindProperty(false, BR.showRightArrow)

    fun updateNoiseLevel(newNoiseLevelValue: Int) {
        noiseValue = newNoiseLevelValue

        // Bands are inclusive at the top. For example, 35 gives GOOD, 36 to 55 give OK, and 56
        // gives LOUD, the only band that sets showRightArrow true.
        if (newNoiseLevelValue <= 35) {
            showRightArrow = false
            noiseLevelTextRes = context!!.getString(NoiseLevel.GOOD.toStringResource())
        } else if (newNoiseLevelValue <= 55) {
            showRightArrow = false
            noiseLevelTextRes = context!!.getString(NoiseLevel.OK.toStringResource())
        } else {
            showRightArrow = true
            noiseLevelTextRes = context!!.getString(NoiseLevel.LOUD.toStringResource())
        }
    }

    fun goToNextStep() {
        host?.showHeadsetStep()
    }

    fun finishStep() {
        host?.finish()
    }
}
