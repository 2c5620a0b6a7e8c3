package com.fensaro.hearwho.pro.ui.pages.testInstructions.dinSet

import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import javax.inject.Inject

class DinSetPresenter @Inject
constructor(

) : ViewModelBase<DinSetView, TestInstructionsNavigator>() {

    // Closing and Continue both go back to the intro start, and closing always succeeds.
    override fun canClose(): Boolean {
        host?.showIntroStart(false)
        return true
    }

    fun onContinueClicked() {
        host?.showIntroStart(false)
    }

    // Skip goes to profile creation.
    fun onSkipClicked() {
        host?.showProfileCreate()
    }
}
