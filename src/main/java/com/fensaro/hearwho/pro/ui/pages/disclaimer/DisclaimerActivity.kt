/*
 * Runs the disclaimer flow as an activity. It opens on the consent fragment and switches to the
 * check fragment and back when the presenters call it through ConsentNavigator and CheckView. It
 * finishes with one of three result codes for the caller to read.
 */
package com.fensaro.hearwho.pro.ui.pages.disclaimer

import android.content.Context
import android.content.Intent
import com.fensaro.di.viewmodel.BindingActivity
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.disclaimer.consent.ConsentFragment
import com.fensaro.hearwho.pro.ui.pages.disclaimer.model.CheckFragment
import com.fensaro.hearwho.pro.ui.pages.disclaimer.model.CheckView
import com.fensaro.hearwho_pro.R

class DisclaimerActivity : BindingActivity<DisclaimerActivityPresenter, Any, DisclaimerActivityView>(), DisclaimerActivityView, CheckView {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, DisclaimerActivity::class.java)
        }

        /**
         * Result codes that the three finish methods pass to setResult; callers compare against
         * these.
         */
        val acceptResult = 1
        val denyResult = 2
        val backResult = 3
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getStartScreen() = ConsentFragment.create()

    override fun getLayoutId() = R.layout.activity_disclaimer

    override fun finishWithAccept() {
        setResult(acceptResult)
        finish()
    }

    override fun finishWithBack() {
        setResult(backResult)
        finish()
    }

    override fun finishWithDeny() {
        setResult(denyResult)
        finish()
    }

    /**
     * The check fragment is set with true and the consent fragment with false; the meaning of the
     * flag belongs to setFragment.
     */
    override fun showCheckFragment() {
        setFragment(CheckFragment.create(), true)
    }

    override fun showDisclaimerFragment() {
        setFragment(ConsentFragment.create(), false)
    }
}
