/*
 * Routes the instructions page's buttons to MainNavigator: Next goes straight to the disclaimer
 * step, while Done logs the click, records in AppPrefs that the instructions were read and returns
 * to the home page.
 */
package com.fensaro.hearwho.pro.ui.pages.main.instructions

import com.fensaro.core.prefs.AppPrefs
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Screens
import com.fensaro.hearwho.pro.analytics.Types
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.ui.pages.main.MainNavigator
import javax.inject.Inject

class InstructionsPresenter @Inject constructor(private var sharedPreferenceDao: AppPrefs, testModel: DinTestModel): ViewModelBase<InstructionsView, MainNavigator>() {

    fun onNextClicked(){
        host?.showDisclaimerIfNeeded()
    }

    fun onDoneClicked() {
        Analytics.getOrCreate(context!!).track(Screens.HOME.value, Types.BTN_CLICK.value, "next_clicked_hw_instructions")
        // Stored before navigating, so the flag is set even when host is null.
        sharedPreferenceDao.setInstructionsRead(true)
        host?.showHome()
    }

}
