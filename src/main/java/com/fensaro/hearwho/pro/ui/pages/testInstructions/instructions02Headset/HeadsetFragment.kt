/*
 * Shows the headset step of the test instructions. It supplies that step's layout and hands itself
 * to the app component for injection, typed against HeadsetViewModel and
 * TestInstructionsNavigator.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions02Headset

import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import com.fensaro.hearwho_pro.R
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment

class HeadsetFragment :
    BindingFragment<HeadsetViewModel, HeadsetView, TestInstructionsNavigator>(), HeadsetView {
    /**
     * Uses the app component's inject overload for this fragment type.
     */
    override fun inject(appComponent: AppComponent) = appComponent.inject(this)
    override fun getLayoutId(): Int {
        return R.layout.fragment_test_instructions_2_headset
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds a new instance, typed as BaseFragment.
         */
        fun newInstance(): BaseFragment = HeadsetFragment()
    }
}
