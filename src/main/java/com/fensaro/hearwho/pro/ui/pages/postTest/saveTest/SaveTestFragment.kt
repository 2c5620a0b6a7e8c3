/*
 * Hosts the save-test layout for SaveTestViewModel, with PostTestView as its host type. The
 * fragment only supplies the layout id and asks the app component to inject it, while the saving
 * and navigation logic lives in the view model.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.saveTest

import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.postTest.PostTestView
import com.fensaro.hearwho_pro.R

class SaveTestFragment : BindingFragment<SaveTestViewModel, SaveTestView, PostTestView>(), SaveTestView {

    companion object Factory {
        fun create(): BaseFragment = SaveTestFragment()
    }

    override fun getLayoutId() = R.layout.fragment_post_test_save_test

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }
}
