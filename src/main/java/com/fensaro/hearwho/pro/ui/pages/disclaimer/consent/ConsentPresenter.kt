/*
 * Handles the consent buttons: each click is logged to Analytics under the disclaimer screen, then
 * forwarded to the host.
 */
package com.fensaro.hearwho.pro.ui.pages.disclaimer.consent

import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Screens
import com.fensaro.hearwho.pro.analytics.Types
import javax.inject.Inject

class ConsentPresenter @Inject constructor() : ViewModelBase<Any, ConsentNavigator>() {

    /**
     * Returns true even when no host is attached to finish with the back result.
     */
    override fun canClose(): Boolean {
        host?.finishWithBack()
        return true
    }

    fun onAcceptClicked() {
        // context!! throws before tracking or navigation if no context is attached.
        Analytics.getOrCreate(context!!).track(Screens.DISCLAIMER.value, Types.BTN_CLICK.value, "disclaimer_accept")
        host?.showCheckFragment()
    }

    fun onDenyClicked() {
        Analytics.getOrCreate(context!!).track(Screens.DISCLAIMER.value, Types.BTN_CLICK.value, "disclaimer_deny")
        host?.finishWithDeny()
    }

}
