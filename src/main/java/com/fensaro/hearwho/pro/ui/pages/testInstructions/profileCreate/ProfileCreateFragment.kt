package com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate

import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import com.fensaro.hearwho_pro.R

/**
 * Profile choice page of the instructions flow. Unlike its sibling pages, it has no newInstance()
 * factory.
 */
class ProfileCreateFragment : BindingFragment<ProfileCreatePresenter,
        ProfileCreateView, TestInstructionsNavigator>(), ProfileCreateView {

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_instructions_7_profile_create
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
