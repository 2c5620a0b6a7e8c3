/*
 * Handles the home page's two buttons: each logs a button click under the home screen to Analytics
 * and then asks the MainNavigator host to move on.
 */
package com.fensaro.hearwho.pro.ui.pages.main.home

import com.fensaro.core.prefs.AppPrefs
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Screens
import com.fensaro.hearwho.pro.analytics.Types
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.ui.pages.main.MainNavigator
import javax.inject.Inject

class HomePresenter @Inject constructor(sharedPreferenceDao: AppPrefs, private var testModel: DinTestModel) : ViewModelBase<HomeView, MainNavigator>()  {

    fun onSearchUserClicked(){
        // context!! throws if no context is attached, while a null host only skips navigation.
        Analytics.getOrCreate(context!!).track(Screens.HOME.value, Types.BTN_CLICK.value, "search_user")
        host?.showSearchId()
    }

    fun onStartTestClicked(){
        // Clears earlier test data before the disclaimer step, so a new test starts empty.
        testModel.clearData()
        Analytics.getOrCreate(context!!).track(Screens.HOME.value, Types.BTN_CLICK.value, "start_test")
        host?.showDisclaimerIfNeeded()
    }
}
