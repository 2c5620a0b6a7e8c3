/*
 * Handles the skip action on the headset warning. onSkipClicked records an instructions-screen
 * button click in analytics, then tells the host listener to skip; context must be set first,
 * because the !! throws.
 */
package com.fensaro.common.state

import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Screens
import com.fensaro.hearwho.pro.analytics.Types
import javax.inject.Inject

class HeadsetWarningPresenter @Inject constructor() : ViewModelBase<Any, HeadsetWarningListener>() {

    fun onSkipClicked() {
        Analytics.getOrCreate(context!!)
            .track(Screens.INSTRUCTIONS.value, Types.BTN_CLICK.value, "skip_headset_warning")
        host?.onSkipWarning()
    }
}
