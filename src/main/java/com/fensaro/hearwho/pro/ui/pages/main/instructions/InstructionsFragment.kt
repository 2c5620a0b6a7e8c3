/*
 * Declares the instructions page as a BindingFragment over InstructionsPresenter and
 * MainNavigator. It supplies the fragment_hw_instructions layout and gets its dependencies through
 * AppComponent.inject, and shouldHideOnSwitch returns true, as on the home page.
 */
package com.fensaro.hearwho.pro.ui.pages.main.instructions

import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.main.MainNavigator
import com.fensaro.hearwho_pro.R

class InstructionsFragment : BindingFragment<InstructionsPresenter, InstructionsView, MainNavigator>(), InstructionsView {

    companion object {
        /**
         * Returns a new instance on every call.
         */
        fun newInstance(): BaseFragment {
            return InstructionsFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_hw_instructions

    override fun shouldHideOnSwitch(): Boolean = true

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }
}
