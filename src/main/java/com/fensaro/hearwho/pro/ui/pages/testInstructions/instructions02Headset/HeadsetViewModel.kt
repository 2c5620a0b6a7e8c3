/*
 * Handles the buttons on the headset step. Continue first checks that a headset is connected, then
 * warns about Bluetooth before moving on to the volume step. Close returns to the earlier step
 * through the navigator host.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions02Headset

import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import com.fensaro.hearwho_pro.R
import com.fensaro.util.isBluetoothConnected
import com.fensaro.util.isHeadsetConnected
import com.fensaro.util.DialogHelper
import com.fensaro.di.viewmodel.ViewModelBase
import javax.inject.Inject

class HeadsetViewModel @Inject constructor() : ViewModelBase<HeadsetView, TestInstructionsNavigator>() {
    /**
     * Goes back to the noise or headset-warning step and always allows closing.
     */
    override fun canClose(): Boolean {
        host?.showNoiseOrHeadset(false)
        return true
    }

    fun onCloseClicked() {
        host?.showNoiseOrHeadset(false)
    }

    fun onContinueClicked() {
        // With no headset, only an information dialog appears and the flow stays on this step. The
        // Bluetooth check runs only when a headset is connected.
        if (!isHeadsetConnected(context)) {
            DialogHelper.showDialog(state,
                    R.string.din_test_headphones_missing_header,
                    R.string.din_test_headphones_missing_description
            )
        } else if (isBluetoothConnected(context)) {
            // A Bluetooth headset brings up a two-choice warning. Only the continue button runs
            // the callback that moves to the volume step; cancel stays here.
            DialogHelper.showDialog(state,
                    R.string.warning_header,
                    R.string.bt_headset_warning_text,
                    R.string.button_continue,
                    { host?.showVolumeStep() },
                    R.string.button_cancel,
                    twoChoice = true
            )
        } else {
            host?.showVolumeStep()
        }
    }
}
