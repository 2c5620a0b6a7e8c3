/*
 * Holds the gender chosen on the profile page. It starts from the user in the shared DinTestModel
 * and writes the choice back only when saveGender runs. The layout binds to currentGenderItem and
 * to the three Gender constants below.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.detail

import androidx.databinding.Bindable
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.model.pojo.Gender
import com.fensaro.hearwho.pro.ui.pages.profile.ProfileNavigator
import com.fensaro.hearwho_pro.BR
import javax.inject.Inject

class GenderViewModel @Inject constructor(
        private val testModel: DinTestModel) :
    ViewModelBase<Any, ProfileNavigator>() {
    val male = Gender.MALE
    val female = Gender.FEMALE
    val unspecified = Gender.UNSPECIFIED

    fun setGender(gender: Gender) {
        currentGenderItem = gender
    }

    /**
     * Falls back to UNSPECIFIED when userModel or its gender is null. onReady reloads the value,
     * so a gender changed on the model after construction is shown.
     */
    @get:Bindable
    var currentGenderItem by bindProperty(
            testModel.userModel?.userGender ?: Gender.UNSPECIFIED, BR.currentGenderItem)

    override fun onReady() {
        super.onReady()
        currentGenderItem = testModel.userModel?.userGender ?: Gender.UNSPECIFIED
    }

    fun navigateBack() {
        host?.onBackFromFirstPage()
    }

    /**
     * If userModel is null, the choice is not stored, but the age page still opens.
     */
    fun saveGender() {
        testModel.userModel?.userGender = currentGenderItem
        host?.showAgeFragmentWithBackStack()
    }
}
