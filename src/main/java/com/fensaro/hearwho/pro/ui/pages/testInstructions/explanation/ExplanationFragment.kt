/*
 * Opened when the intro start page's view-intro action or the profile page's someone-else action
 * calls showExplanation. It supplies only Dagger injection and a layout, and leaves Continue, Skip
 * and close to ExplanationPresenter.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.explanation

import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import com.fensaro.hearwho_pro.R

/**
 * Explanation page of the test instructions flow. Its presenter drives TestInstructionsNavigator
 * through host.
 */
class ExplanationFragment : BindingFragment<ExplanationPresenter,
        ExplanationView, TestInstructionsNavigator>(), ExplanationView {

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_instructions_5_intro_explanation
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments, so the page carries no bundle state into the fragment.
         */
        fun newInstance(): BaseFragment {
            return ExplanationFragment()
        }
    }
}
