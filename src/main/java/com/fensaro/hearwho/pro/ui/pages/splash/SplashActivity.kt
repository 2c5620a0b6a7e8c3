/*
 * Shows a splash layout for one second, then replaces itself with the main screen. On creation it
 * posts that switch on a handler and at once asks the injected TestSyncManager to fetch
 * calibration and sync pending tests, so both calls start before the switch fires. onDestroy drops
 * the posted switch, so a splash closed early does not open the main screen.
 */
package com.fensaro.hearwho.pro.ui.pages.splash

import android.os.Bundle
import android.os.Handler
import com.fensaro.core.network.TestSyncManager
import com.fensaro.di.viewmodel.BindingActivity
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.main.MainActivity
import com.fensaro.hearwho_pro.R
import javax.inject.Inject

class SplashActivity
        : BindingActivity<SplashPresenter, SplashView, SplashNavigator>()
        , SplashView
        , SplashNavigator {

    companion object {
        /**
         * MainActivity starts the disclaimer with this code and matches its result by it.
         */
        val requestCode = 0
    }

    @Inject
    lateinit var hearWHOCalls: TestSyncManager

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    // Holds the delayed switch to the main screen, so leaving the splash first cancels it.
    private val handler = Handler()

    fun navigateToMain() {
        // Finishing removes the splash, so pressing back on the main screen does not return to it.
        startActivity(MainActivity.createIntent(this, false))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler.postDelayed({
            navigateToMain()
        }, 1000)
        hearWHOCalls.fetchCalibration()
        hearWHOCalls.syncPendingTests()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getStartScreen(): Nothing? {
        return null
    }

    override fun getLayoutId() = R.layout.activity_splash
}
