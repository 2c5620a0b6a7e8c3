/*
 * Hosts the health worker check screen, giving the base binding fragment its layout and Dagger
 * injection and pairing it with HealthWorkerCheckPresenter and the HealthWorkerCheckView
 * interface. When the view is torn down, it empties its view cache after the base class finishes
 * its own cleanup.
 */
package com.fensaro.hearwho.pro.ui.pages.main.healthworker

import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.main.MainNavigator
import com.fensaro.hearwho_pro.R

class HealthWorkerCheckFragment :
    BindingFragment<HealthWorkerCheckPresenter, HealthWorkerCheckView, MainNavigator>(),
    HealthWorkerCheckView {

    companion object {
        fun newInstance(): BaseFragment = HealthWorkerCheckFragment()
    }

    // Cached view lookups, cleared when the view is destroyed
    private var viewCache: HashMap<*, *>? = null

    override fun getLayoutId(): Int = R.layout.fragment_healthworkercheck

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    fun clearCachedViews() {
        viewCache?.clear()
    }
}
