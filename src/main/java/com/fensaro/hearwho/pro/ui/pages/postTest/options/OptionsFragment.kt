/*
 * Hosts the post-test options screen: it inflates the options layout, binds it to OptionsViewModel
 * under a PostTestView host, and gets its dependencies from AppComponent. newInstance returns the
 * fragment typed as BaseFragment.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.options

import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.postTest.PostTestView
import com.fensaro.hearwho_pro.R

class OptionsFragment : BindingFragment<OptionsViewModel, Any, PostTestView>() {

    override fun getLayoutId() = R.layout.fragment_post_test_options

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {

        fun newInstance(): BaseFragment {
            return OptionsFragment()
        }

    }


}
