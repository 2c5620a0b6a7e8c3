package com.fensaro.hearwho.pro.ui.pages.testInstructions.explanation

import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import javax.inject.Inject

class ExplanationPresenter @Inject
constructor() : ViewModelBase<ExplanationView, TestInstructionsNavigator>() {

    // Closing and Continue both go back to the intro start; closing always returns true.
    override fun canClose(): Boolean {
        host?.showIntroStart(false)
        return true
    }

    fun onContinueClicked() {
        host?.showIntroStart(false)
    }

    // Skip hands navigation to the host.
    fun onSkipClicked() {
        host?.showIntroAnimation()
    }
}
