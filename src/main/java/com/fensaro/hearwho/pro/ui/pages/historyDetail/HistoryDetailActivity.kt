/*
 * Shows one saved test's result. The id travels in the intent under extraId, and ResultFragment is
 * the start screen. Host calls are answered by opening the score meaning screen, ignoring share
 * requests, or finishing.
 */
package com.fensaro.hearwho.pro.ui.pages.historyDetail

import android.content.Context
import android.content.Intent
import com.fensaro.di.viewmodel.BindingActivity
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.postTest.result.ResultFragment
import com.fensaro.hearwho.pro.ui.pages.scoreMeaning.ScoreMeaningActivity
import com.fensaro.hearwho_pro.R

class HistoryDetailActivity : BindingActivity<HistoryDetailPresenter, HistoryDetailPresenterView, HistoryDetailView>(), HistoryDetailPresenterView, HistoryDetailView {

    companion object {
        /**
         * The id is stored as a long extra, which getSavedId reads back.
         */
        fun createIntent(context: Context, id: Long): Intent {
            val intent = Intent(context, HistoryDetailActivity::class.java)
            intent.putExtra(extraId, id)
            return intent
        }

        val extraId = "TEST_ID"
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getStartScreen(): ResultFragment = ResultFragment.create()

    override fun getLayoutId() = R.layout.activity_history_detail

    /**
     * Returns 0 when the intent carries no id extra.
     */
    override fun getSavedId(): Long {
        return intent.getLongExtra(extraId, 0)
    }


    /**
     * Opens ScoreMeaningActivity on top without finishing, so this screen stays underneath.
     */
    override fun showScoreMeaning() {
        startActivity(ScoreMeaningActivity.createIntent(this))
    }

    override fun showShareOptions() {
        // Do nothing
    }

    override fun closeScreen() {
        finish()
    }
}
