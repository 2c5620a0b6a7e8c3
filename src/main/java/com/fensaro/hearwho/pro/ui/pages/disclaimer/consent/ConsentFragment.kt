/*
 * Consent screen of the disclaimer flow. It inflates fragment_disclaimer, binds to
 * ConsentPresenter and hands that presenter a ConsentNavigator host. create returns a new instance
 * typed as BaseFragment.
 */
package com.fensaro.hearwho.pro.ui.pages.disclaimer.consent

import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho_pro.R

class ConsentFragment: BindingFragment<ConsentPresenter, Any, ConsentNavigator>() {
    companion object {
        fun create(): BaseFragment = ConsentFragment()
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_disclaimer

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
