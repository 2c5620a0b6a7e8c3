/*
 * Hosts a screen built from a fixed layout with no start fragment; the activity is both view and
 * navigator for ScoreMeaningPresenter, which finishes it whenever it is asked whether it can
 * close.
 */
package com.fensaro.hearwho.pro.ui.pages.scoreMeaning

import android.content.Context
import android.content.Intent
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingActivity
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho_pro.R

class ScoreMeaningActivity
        : BindingActivity<ScoreMeaningPresenter, ScoreMeaningView, ScoreMeaningNavigator>()
        , ScoreMeaningView
        , ScoreMeaningNavigator {

    companion object {
        /**
         * Carries no extras, so the screen needs no input.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ScoreMeaningActivity::class.java)
        }
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getStartScreen(): BaseFragment? {
        return null
    }

    override fun getLayoutId() = R.layout.activity_score_meaning
}
