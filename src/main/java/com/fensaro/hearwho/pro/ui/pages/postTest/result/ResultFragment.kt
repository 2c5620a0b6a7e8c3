/*
 * Animates a score gauge to the view model's score, treating a missing score as 0. showResult
 * starts a 500 ms timer. Its callback builds and starts the animation on the main thread, then
 * sets animated, so later calls do nothing. onPause cancels any pending timer and snaps the gauge
 * to its final turn.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.result

import com.fensaro.ViewIds
import com.fensaro.ui.animation.GaugeScoreAnimation
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.views.DinResultScoreGauge
import com.fensaro.hearwho_pro.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class ResultFragment : BindingFragment<ResultViewModel, ResultDisplay, ResultView>(), ResultDisplay {

    companion object Factory {
        fun create() = ResultFragment()
    }

    override fun getLayoutId() = R.layout.fragment_post_test_result

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun shouldHideOnSwitch(): Boolean {
        return true
    }

    /**
     * Rebuilt each time the timer callback fires, from the score at that moment.
     */
    var gaugeAnimation: GaugeScoreAnimation? = null
    private var disposable: Disposable? = null
    var animated: Boolean = false

    // Stops the running animation and sets the gauge straight to the final score
    override fun onPause() {
        super.onPause()
        requireView().findViewById<DinResultScoreGauge>(ViewIds.score_gauge)!!.clearAnimation()
        // Disposing before the timer fires keeps its callback from touching the view after the
        // pause.
        disposable?.dispose()
        // The turn is a fraction of one, so a score of 75 gives 0.75.
        requireView().findViewById<DinResultScoreGauge>(ViewIds.score_gauge)!!.applyTurn((viewModel.score ?: 0).toFloat() / 100)
    }

    // Animates the gauge once, after a short delay
    override fun showResult() {
        // animated is set only when the timer fires, so if onPause disposes the timer first, a
        // later call schedules the animation again.
        if (!animated)
            disposable = Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Long> {
                        override fun accept(t: Long) {
                            gaugeAnimation = GaugeScoreAnimation(requireView().findViewById<DinResultScoreGauge>(ViewIds.score_gauge), viewModel.score ?: 0)
                            gaugeAnimation?.let {
                                // Higher scores sweep longer: a score of 60 gives 500 + 600 = 1100
                                // ms.
                                it.duration = 500L + (10L * (viewModel.score ?: 0))
                            }
                            requireView().findViewById<DinResultScoreGauge>(ViewIds.score_gauge)!!.startAnimation(gaugeAnimation)
                            animated = true
                        }
                    })
    }
}
