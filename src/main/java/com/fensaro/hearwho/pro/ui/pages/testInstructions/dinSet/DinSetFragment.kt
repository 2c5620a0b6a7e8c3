/*
 * Shows the DIN set step of the test instructions. Its type arguments bind it to DinSetPresenter
 * and TestInstructionsNavigator, and it implements DinSetView itself. It supplies only Dagger
 * injection and its layout, while the presenter handles Continue, Skip and close.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.dinSet

import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import com.fensaro.hearwho_pro.R

class DinSetFragment : BindingFragment<DinSetPresenter,
        DinSetView, TestInstructionsNavigator>(), DinSetView {

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_instructions_8_din_set
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): BaseFragment {
            return DinSetFragment()
        }
    }
}
