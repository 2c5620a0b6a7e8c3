/*
 * Offers retry, which returns to the disclaimer step, and back, which opens the health worker
 * check. It takes no dependencies.
 */
package com.fensaro.hearwho.pro.ui.pages.main.noanswer

import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.ui.pages.main.MainNavigator
import javax.inject.Inject

class NoAnswerPresenter @Inject constructor() : ViewModelBase<Any, MainNavigator>() {

    fun onRetryClicked(){
        host?.showDisclaimerIfNeeded()
    }

    fun onBackClicked(){
        host?.showHealthWorkerCheck()
    }

}
