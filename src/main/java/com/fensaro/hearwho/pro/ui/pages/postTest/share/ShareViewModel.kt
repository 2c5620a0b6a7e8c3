/*
 * Handles the share-app screen: email and WhatsApp buttons each log a click event under the
 * share-app screen before asking the host to share. Closing the screen or dismissing the share
 * both send the host back to the test summary.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.share

import androidx.databinding.Bindable
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Screens
import com.fensaro.hearwho.pro.analytics.Types
import com.fensaro.hearwho.pro.ui.pages.postTest.PostTestView
import com.fensaro.hearwho_pro.BR
import javax.inject.Inject

class ShareViewModel @Inject constructor() :
    ViewModelBase<ShareView, PostTestView>() {
    /**
     * Starts as an empty string and has no setter in this class, so the layout reads "" through
     * getHeader.
     */
    private var headerValue: String by bindProperty("", BR.header)

    @Bindable
    fun getHeader(): String {
        return headerValue
    }

    private fun trackEvent(type: String) {
        context.run { Analytics.getOrCreate(this!!).track(Screens.SHARE_APP.value, Types.BTN_CLICK.value, type) }
    }

    /**
     * Going back always returns to the test summary, the same as dismissing the share.
     */
    override fun canClose(): Boolean {
        host?.showTestSummary()
        return true
    }


    fun onShareDismissed() {
        host?.showTestSummary()
    }

    fun onEmailClicked() {
        trackEvent("share_email")
        host?.shareImageWithSubject()
    }

    fun onWhatsAppClicked() {
        trackEvent("share_whatsapp")
        host?.shareImage()
    }


}
