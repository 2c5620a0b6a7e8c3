/*
 * Shows the gender page of the profile flow: it gives the page's layout and requests injection
 * from the app component, while choosing and saving the gender is handled by GenderViewModel.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.detail

import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.profile.ProfileNavigator
import com.fensaro.hearwho_pro.R

class GenderFragment : BindingFragment<GenderViewModel, Any, ProfileNavigator>() {
    companion object Factory {
        fun newInstance(): BaseFragment = GenderFragment()
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile_gender

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
