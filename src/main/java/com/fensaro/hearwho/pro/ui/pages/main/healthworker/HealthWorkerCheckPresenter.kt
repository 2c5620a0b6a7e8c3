/*
 * Handles the health worker check answers: yes is logged, saved and routed onward, while skip only
 * moves to the notice screen.
 */
package com.fensaro.hearwho.pro.ui.pages.main.healthworker

import com.fensaro.core.prefs.AppPrefs
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Types
import com.fensaro.hearwho.pro.ui.pages.main.MainNavigator
import javax.inject.Inject

class HealthWorkerCheckPresenter
@Inject
constructor(private val sharedPreferenceDao: AppPrefs) :
    ViewModelBase<HealthWorkerCheckView, MainNavigator>() {

    fun onYesClicked() {
        Analytics.getOrCreate(context!!)
            .track("hw_check", Types.BTN_CLICK.value, "hw_check_yes")
        // The flag is saved before navigating, so it is stored even when no host is attached and
        // no screen change happens.
        sharedPreferenceDao.healthWorkerChecked = true

        if (!sharedPreferenceDao.isInstructionsRead) {
            host?.showHealthWorkerInstructions()
        } else {
            host?.showHome()
        }
    }

    fun onSkipClicked() {
        host?.showNotice()
    }
}
