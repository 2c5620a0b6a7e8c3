/*
 * Activity-level presenter that holds the shared DinTestModel and tracks which profile page is
 * showing.
 */
package com.fensaro.hearwho.pro.ui.pages.profile

import androidx.fragment.app.Fragment
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.ui.pages.profile.age.AgeFragment
import com.fensaro.hearwho.pro.ui.pages.profile.detail.GenderFragment
import com.fensaro.hearwho.pro.ui.pages.profile.editor.ProfileSelectFragment
import com.fensaro.hearwho.pro.ui.pages.profile.languageandID.LanguageFragment
import javax.inject.Inject

class ProfilePresenter @Inject constructor(
        val testModel: DinTestModel) : ViewModelBase<ProfileView, ProfileNavigator>() {

    fun restoreTestModel(model: DinTestModel) {
        testModel.restore(model)
    }

    var currentPage: Int = 0
        private set

    /**
     * Maps the fragment just shown to its indicator index; for example, a GenderFragment gives 1,
     * and any other type falls back to 0. It then asks the attached view, if any, to redraw.
     */
    fun onFragmentChanged(instance: Fragment) {
        currentPage = when {
            instance is LanguageFragment -> 0
            instance is GenderFragment -> 1
            instance is AgeFragment -> 2
            instance is ProfileSelectFragment -> 3
            else -> 0
        }
        state?.updatePageIndicator()
    }

}
