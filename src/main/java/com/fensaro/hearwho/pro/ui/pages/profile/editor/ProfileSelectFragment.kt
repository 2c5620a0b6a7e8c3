/*
 * Shows the profile summary page in the test instructions flow. The fragment implements
 * SelectMarker itself, so it can serve as the view type of its ProfileSelectViewModel. It also
 * supplies the page's layout and injection.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.editor

import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.profile.ProfileNavigator
import com.fensaro.hearwho_pro.R

class ProfileSelectFragment : BindingFragment<ProfileSelectViewModel, SelectMarker, ProfileNavigator>(), SelectMarker {
    companion object Factory {
        fun newInstance(): BaseFragment = ProfileSelectFragment()
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_test_instructions_7_profile_select

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
