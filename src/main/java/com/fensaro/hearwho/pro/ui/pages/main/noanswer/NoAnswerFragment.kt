/*
 * Declares the no-answer page over NoAnswerPresenter with Any as its view type and supplies the
 * fragment_noanswer layout. Unlike the home and instructions fragments, it keeps the base default
 * for shouldHideOnSwitch.
 */
package com.fensaro.hearwho.pro.ui.pages.main.noanswer

import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.main.MainNavigator
import com.fensaro.hearwho_pro.R

class NoAnswerFragment : BindingFragment<NoAnswerPresenter, Any, MainNavigator>() {

    companion object {
        fun newInstance(): BaseFragment {
            return NoAnswerFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_noanswer

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }
}
