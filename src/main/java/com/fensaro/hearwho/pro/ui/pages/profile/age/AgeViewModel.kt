/*
 * Holds the age page state: the selected birth year, the picker bounds and whether the user has
 * moved the picker. Continue proceeds only after a change. A year fewer than 16 years before the
 * current one needs confirmation in a dialog.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.age

import androidx.databinding.Bindable
import com.fensaro.core.prefs.AppPrefs
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.util.DialogHelper
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.ui.pages.profile.ProfileNavigator
import com.fensaro.hearwho_pro.BR
import com.fensaro.hearwho_pro.R
import java.util.Calendar
import javax.inject.Inject

class AgeViewModel @Inject constructor(val testModel: DinTestModel, val sharedPreferenceDao: AppPrefs) : ViewModelBase<AgeView, ProfileNavigator>() {

    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    val minYear = currentYear - 110

    /**
     * Re-reads the stored birth year whenever the page becomes ready, falling back to 1990 when
     * the user model or its year is null.
     */
    override fun onReady() {
        super.onReady()
        currentValue = (testModel.userModel?.userBirthYear?: 1990)
    }

    /**
     * Stays false until AgeFragment sees a scroll or fling, and gates onContinueArrowClicked.
     */
    private var hasUserChanged = false

    fun setHasUserChanged(hasUserChanged: Boolean) {
        this.hasUserChanged = hasUserChanged
    }

    @get:Bindable
    var currentValue: Int  by bindProperty(testModel.userModel?.userBirthYear?: 1990, BR.currentValue)
    @get:Bindable
    var showError: Boolean by bindProperty(true, BR.showError)

    fun onPreviousClicked() {
        host?.showGenderFragment()
    }

    /**
     * In year Y, choosing Y-16 or earlier stores the year and moves on. Choosing Y-15 opens the
     * dialog. Its continue button stores the year, also persists the user model and moves on,
     * while cancel goes to the main activity.
     */
    fun onContinueArrowClicked() {
        if (!hasUserChanged) {
            showError = false
        } else {
            if (currentValue <= Calendar.getInstance().get(Calendar.YEAR) - 16) {
                testModel.userModel?.userBirthYear = currentValue
                host?.showProfileSelectFragment()
            } else {
                state?.let { it ->
                    context!!.apply {
                        DialogHelper.showDialog(it,
                                getString(R.string.user_under_age_header),
                                getString(R.string.under_age_warning),
                                getString(R.string.button_continue),
                                {
                                    testModel.userModel?.userBirthYear = currentValue
                                    sharedPreferenceDao.saveUserModel(testModel.userModel!!)
                                    host?.showProfileSelectFragment()
                                },
                                getString(R.string.button_cancel),
                                {
                                    host?.openMainActivity()
                                },
                                true, false)
                    }
                }
            } 
            
        }
    }
}
