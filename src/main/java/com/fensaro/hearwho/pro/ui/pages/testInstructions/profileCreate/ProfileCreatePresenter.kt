package com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate

import com.fensaro.core.prefs.AppPrefs
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Screens
import com.fensaro.hearwho.pro.analytics.Types
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.model.pojo.UserModel
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import javax.inject.Inject

class ProfileCreatePresenter @Inject
constructor(sharedPreferenceDao: AppPrefs,
            private val testModel: DinTestModel
) : ViewModelBase<ProfileCreateView, TestInstructionsNavigator>() {

    // introSkipped is nullable. Only an explicit true goes back to the intro start; false or null
    // goes back to the DIN set page instead.
    override fun canClose(): Boolean {
        if (testModel.introSkipped == true) host?.showIntroStart(false)
        else host?.showDinSet(false)
        return true
    }

    // Both choices replace userModel with a fresh UserModel, so entries from an earlier run do not
    // carry over.
    fun onCreateProfileClicked() {
        Analytics.getOrCreate(context!!).track(Screens.INSTRUCTIONS.value, Types.BTN_CLICK.value, "create_profile")
        testModel.userModel = UserModel()
        testModel.isTestSomeoneElse = false
        // An own profile starts with the disclaimer; accepting it opens the profile.
        host?.openDisclaimer()
    }

    // Setting testSomeoneElse to true sends the user to the explanation instead of their own
    // profile.
    fun onSomeoneElseClicked() {
        Analytics.getOrCreate(context!!).track(Screens.INSTRUCTIONS.value, Types.BTN_CLICK.value, "profile_somepne_else")
        testModel.userModel = UserModel()
        testModel.isTestSomeoneElse = true
        host?.showExplanation()
    }
}
