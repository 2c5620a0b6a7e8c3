/*
 * Hosts the profile flow as fragments swapped inside one activity, and serves as both view and
 * navigator for ProfilePresenter. Each swap goes through setFragment, which tells the presenter,
 * and the presenter calls back updatePageIndicator. The IS_FROM_HISTORY extra decides the first
 * page and what back from the first page does. The shared DinTestModel survives recreation as Gson
 * JSON in the saved bundle.
 */
package com.fensaro.hearwho.pro.ui.pages.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.fensaro.ViewIds
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingActivity
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.ui.pages.main.MainActivity
import com.fensaro.hearwho.pro.ui.pages.profile.age.AgeFragment
import com.fensaro.hearwho.pro.ui.pages.profile.detail.GenderFragment
import com.fensaro.hearwho.pro.ui.pages.profile.editor.ProfileSelectFragment
import com.fensaro.hearwho.pro.ui.pages.profile.languageandID.LanguageFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsActivity
import com.fensaro.hearwho_pro.R
import com.fensaro.sound.fromGson
import com.fensaro.sound.toGson
import com.rd.PageIndicatorView

class ProfileActivity : BindingActivity<ProfilePresenter, ProfileView, ProfileNavigator>(), ProfileView, ProfileNavigator {

    companion object {

        val testIdKey = "TEST_ID"

        /**
         * Builds the launch intent; testId is read back by getTestId and isFromHistory by three
         * methods below.
         */
        fun createIntent(context: Context, testId: Long?, isFromHistory: Boolean): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra(testIdKey, testId)
            intent.putExtra("IS_FROM_HISTORY", isFromHistory)
            return intent
        }
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_profile

    private val modelStateKey = "DINTEST_STATE_MODEL"

    /**
     * Runs after the base restore, decodes the JSON under modelStateKey and hands it to
     * restoreTestModel; the !! throws if that key is absent.
     */
    override fun onRestoreViewModelState(savedInstanceState: Bundle, presenter: ProfilePresenter) {
        super.onRestoreViewModelState(savedInstanceState, presenter)

        val json = savedInstanceState.getString(modelStateKey)
        Log.i("ProfileActivity", json)
        viewModel.restoreTestModel(json!!.fromGson(DinTestModel::class.java))
    }

    /**
     * Writes the test model as JSON so onRestoreViewModelState can rebuild it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val json = viewModel.testModel.toGson()
        Log.i("ProfileActivity", json)
        outState.putString(modelStateKey, json)
    }

    /**
     * From history the flow opens on profile selection; otherwise it opens on language.
     */
    override fun getStartScreen(): BaseFragment {
        if (intent.getBooleanExtra("IS_FROM_HISTORY", false)) {
            return ProfileSelectFragment.newInstance()
        } else return LanguageFragment.newInstance()
    }

    /**
     * Selects the dot at the presenter's index, from 0 (language) to 3 (profile selection).
     */
    override fun updatePageIndicator() {
        findViewById<PageIndicatorView>(ViewIds.profilePageIndicator).setSelection(viewModel.currentPage)
    }

    override fun showAgeFragment() {
        setFragment(AgeFragment.newInstance(), false)
    }

    override fun showAgeFragmentWithBackStack() {
        setFragment(AgeFragment.newInstance(), true)
    }

    override fun showGenderFragment() {
        setFragment(GenderFragment.newInstance(), false)
    }

    override fun showGenderFragmentWithBackStack() {
        setFragment(GenderFragment.newInstance(), true)
    }

    override fun showProfileSelectFragment() {
        setFragment(ProfileSelectFragment.newInstance())
    }

    override fun openTestInstructions() {
        startActivity(TestInstructionsActivity.newIntent(this))
    }

    /**
     * From history there is no earlier page, so the activity closes; otherwise language is shown
     * again without a back stack entry.
     */
    override fun onBackFromFirstPage() {
        if (intent.getBooleanExtra("IS_FROM_HISTORY", false)) {
            finish()
        } else setFragment(LanguageFragment.newInstance(), false)
    }

    override fun isFromHistory(): Boolean {
        return intent.getBooleanExtra("IS_FROM_HISTORY", false)
    }

    override fun openMainActivity() {
        startActivity(MainActivity.createIntent(this, false))
        finish()
    }

    /**
     * getLongExtra yields the fixed fallback when no id was stored, so a number is always
     * returned.
     */
    override fun getTestId(): Long? {
        return intent.getLongExtra(testIdKey, 100000)
    }

    /**
     * Every fragment change funnels through here, keeping the presenter's page index in step with
     * the fragment shown.
     */
    override fun setFragment(fragment: BaseFragment, addToBackStack: Boolean?) {
        super.setFragment(fragment, addToBackStack)
        this.viewModel.onFragmentChanged(fragment)
    }

    override fun closeScreen() {
        finish()
    }
}
