/*
 * Hosts the DIN test screen and carries out navigation requests from DinTestViewModel through the
 * DinTestView and DinTestDialogView callbacks. The test model is written to the saved state as a
 * Gson string and read back into the view model when the activity is recreated, so both steps must
 * use the same key.
 */
package com.fensaro.hearwho.pro.ui.pages.dinTest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingActivity
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.ui.pages.main.MainActivity
import com.fensaro.hearwho.pro.ui.pages.postTest.PostTestActivity
import com.fensaro.hearwho_pro.R
import com.fensaro.sound.fromGson
import com.fensaro.sound.toGson

class DinTestActivity : BindingActivity<DinTestViewModel, DinTestDialogView, DinTestView>(), DinTestDialogView, DinTestView {

    private val stateKey = "DINTEST_STATE_MODEL"

    override fun showResults() {
        startActivity(PostTestActivity.createIntent(this, true))
        finish()
    }

    /**
     * Only finishes this activity without starting another screen.
     */
    override fun startTest() {
        this.finish()
    }

    override fun finishTest() {
        startActivity(MainActivity.createIntent(this, false))
        this.finish()
    }

    /**
     * Back is not handled here; the request goes to canClose on the view model instead of the
     * default close.
     */
    override fun onBackPressed() {
        viewModel.canClose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(stateKey, this.viewModel.testModel.toGson())
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle, presenter: DinTestViewModel) {
        super.onRestoreViewModelState(savedInstanceState, presenter)

        val modelString = savedInstanceState.getString(stateKey)

        // Assumes the state was saved by onSaveInstanceState; a missing key throws at the !!
        // assertion.
        this.viewModel.restoreModel(modelString!!.fromGson(DinTestModel::class.java))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_din_test
    }


    override fun getStartScreen(): BaseFragment? {
        return null
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, DinTestActivity::class.java)
        }
    }
}
