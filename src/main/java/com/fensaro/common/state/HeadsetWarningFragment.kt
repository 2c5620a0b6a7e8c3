/*
 * Hosts the headset warning screen, inflating its layout and pairing the fragment with
 * HeadsetWarningPresenter and a HeadsetWarningListener host. AppComponent injects it, and
 * newInstance returns it typed as BaseFragment.
 */
package com.fensaro.common.state

import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho_pro.R

class HeadsetWarningFragment : BindingFragment<HeadsetWarningPresenter, Any, HeadsetWarningListener>() {

    override fun getLayoutId() = R.layout.fragment_warning_headset

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): BaseFragment = HeadsetWarningFragment()
    }
}
