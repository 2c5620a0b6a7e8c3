/*
 * Handles the buttons on the post-test options screen. Done and share each log a button-click
 * analytics event under the post-test screen, then ask the host to close or open sharing. Skip
 * closes without logging anything.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.options

import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Screens
import com.fensaro.hearwho.pro.analytics.Types
import com.fensaro.hearwho.pro.ui.pages.postTest.PostTestView
import javax.inject.Inject

class OptionsViewModel @Inject constructor() :
    ViewModelBase<Any, PostTestView>() {

    private fun trackEvent(type: String) {
        // run passes the nullable context in as this, so the !! makes tracking throw if the view
        // model has no context yet.
        context.run { Analytics.getOrCreate(this!!).track(Screens.POST_TEST.value, Types.BTN_CLICK.value, type) }
    }

    fun onOptionsDone() {
        trackEvent("options_done")
        host?.closeScreen()
    }

    fun onShareClicked() {
        trackEvent("share_app")
        host?.showShareScreen()
    }

    fun onSkipClicked() {
        host?.closeScreen()
    }

    override fun canClose(): Boolean {
        return true
    }


}
