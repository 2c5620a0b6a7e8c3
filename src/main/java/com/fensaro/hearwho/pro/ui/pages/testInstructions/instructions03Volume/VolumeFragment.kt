/*
 * Shows the volume-control step of the test instructions. It supplies that step's layout and hands
 * itself to the app component for injection, typed against VolumeViewModel and
 * TestInstructionsNavigator.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume

import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import com.fensaro.hearwho_pro.R
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment

class VolumeFragment :
    BindingFragment<VolumeViewModel, VolumeView, TestInstructionsNavigator>(), VolumeView {

    /**
     * Uses the app component's inject overload for this fragment type.
     */
    override fun inject(appComponent: AppComponent) = appComponent.inject(this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_instructions_3_volume_control
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds a new instance, typed as BaseFragment.
         */
        fun newInstance(): BaseFragment = VolumeFragment()
    }
}
