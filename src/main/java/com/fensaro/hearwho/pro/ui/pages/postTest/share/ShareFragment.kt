package com.fensaro.hearwho.pro.ui.pages.postTest.share

import android.os.Bundle
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.postTest.PostTestView
import com.fensaro.hearwho_pro.R

class ShareFragment : BindingFragment<ShareViewModel, ShareView, PostTestView>(), ShareView {

    override fun getLayoutId() = R.layout.fragment_post_test_share

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    companion object Factory {

        private val shareScoreKey = "SHARE_SCORE"

        // Bundle key under which the share-score flag is stored
        fun getShareScoreKey(): String {
            return shareScoreKey
        }

        /**
         * The flag goes into the arguments Bundle, under the key from getShareScoreKey(), so it is
         * kept when the fragment is recreated.
         */
        fun newInstance(shareScore: Boolean): BaseFragment {
            val fragment = ShareFragment()

            val arguments = Bundle()

            arguments.putBoolean(getShareScoreKey(), shareScore)

            fragment.arguments = arguments

            return fragment
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
