/*
 * Confirm goes back to the consent fragment, while dismiss accepts and ends the activity.
 */
package com.fensaro.hearwho.pro.ui.pages.disclaimer.model

import com.fensaro.di.viewmodel.ViewModelBase
import javax.inject.Inject

class CheckPresenter @Inject constructor() : ViewModelBase<Any, CheckView>() {

    fun onConfirmClicked() {
        host?.showDisclaimerFragment()
    }

    fun onDismissClicked() {
        host?.finishWithAccept()
    }

}
