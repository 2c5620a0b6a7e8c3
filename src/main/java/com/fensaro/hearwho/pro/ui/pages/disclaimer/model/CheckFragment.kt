/*
 * Check step of the disclaimer flow. It inflates fragment_disclaimer_check and binds to
 * CheckPresenter with a CheckView host. create returns a new instance typed as BaseFragment.
 */
package com.fensaro.hearwho.pro.ui.pages.disclaimer.model

import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho_pro.R

class CheckFragment : BindingFragment<CheckPresenter, Any, CheckView>() {
    companion object {
        fun create(): BaseFragment = CheckFragment()
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_disclaimer_check

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
