/*
 * Shows the intro start step, where the user either opens the explanation or skips to the DIN set
 * page. IntroStartPresenter makes both choices and also sends the user back to the volume step on
 * close. The fragment itself adds only Dagger injection, its layout and a no-argument factory.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.introStart

import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import com.fensaro.hearwho_pro.R

/**
 * Intro start page of the test instructions flow. Its presenter reaches TestInstructionsNavigator
 * through host.
 */
class IntroStartFragment : BindingFragment<IntroStartPresenter,
        IntroStartView, TestInstructionsNavigator>(), IntroStartView {

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_instructions_4_intro_start
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): BaseFragment {
            return IntroStartFragment()
        }
    }
}
