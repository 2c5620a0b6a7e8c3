package com.fensaro.hearwho.pro.ui.pages.testInstructions.dinSet

import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import javax.inject.Inject

class DinSetPresenter @Inject
constructor(

) : ViewModelBase<DinSetView, TestInstructionsNavigator>() {

    // Closing and Continue both hide the host step control, and closing always succeeds.
    override fun canClose(): Boolean {
        host?.setStepVisible(false)
        return true
    }

    fun onContinueClicked() {
        host?.setStepVisible(false)
    }

    // Skip goes to profile creation.
    fun onSkipClicked() {
        host?.showProfileCreate()
    }
}
