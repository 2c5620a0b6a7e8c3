/*
 * Hosts the post-test flow: it opens on the result or the options fragment depending on an intent
 * flag, then swaps fragments as the PostTestView callbacks fire. Sharing goes through a
 * ShareHelper built in onCreate. The screen leaves for the test instructions, the score meaning or
 * the main screen. createIntent and isResultMode must read the same extra key held in the
 * companion.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.fensaro.core.network.TestSyncManager
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingActivity
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.ui.pages.main.MainActivity
import com.fensaro.hearwho.pro.ui.pages.postTest.options.OptionsFragment
import com.fensaro.hearwho.pro.ui.pages.postTest.result.ResultFragment
import com.fensaro.hearwho.pro.ui.pages.postTest.saveTest.SaveTestFragment
import com.fensaro.hearwho.pro.ui.pages.postTest.share.ShareFragment
import com.fensaro.hearwho.pro.ui.pages.postTest.share.ShareHelper
import com.fensaro.hearwho.pro.ui.pages.scoreMeaning.ScoreMeaningActivity
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsActivity
import com.fensaro.hearwho_pro.R
import javax.inject.Inject

class PostTestActivity : BindingActivity<PostTestViewModel, Any, PostTestView>(),
    PostTestView {

    companion object {
        /**
         * Assigned in the companion init block, so it is set before createIntent or
         * getShowResultKey can read it.
         */
        private lateinit var showResultExtraKey: String

        fun createIntent(context: Context, isResult: Boolean): Intent {
            val intent = Intent(context, PostTestActivity::class.java)
            intent.putExtra(getShowResultKey(), isResult)
            return intent
        }

        fun getShowResultKey() = showResultExtraKey

        init {
            showResultExtraKey = "SHOW_RESULT"
        }
    }

    //Properties
    @Inject
    lateinit var hearWHOCalls: TestSyncManager
    /**
     * Created in onCreate; both share methods do nothing while it is null.
     */
    private var shareHelper: ShareHelper? = null
    override fun getLayoutId(): Int = R.layout.activity_post_test

    /**
     * With no extra in the intent, the result screen is shown, because isResultMode defaults to
     * true.
     */
    override fun getStartScreen(): BaseFragment? = if (isResultMode) {
            ResultFragment.create()
        } else {
            OptionsFragment.newInstance()
        }

    val isResultMode: Boolean
        get() = getIntent().getBooleanExtra(showResultExtraKey, true)

    override fun getSavedId(): Long? = null

    //Methods
    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun showShareOptions() {
        setFragment(SaveTestFragment.create(), true)
    }

    override fun openTestInstructions(isHeadPhonesCorrect: Boolean) {
        startActivity(TestInstructionsActivity.newIntent(this, isHeadPhonesCorrect))
        // Finishing here means that pressing back from the instructions does not return to the
        // results.
        finish()
    }

    override fun showScoreMeaning() {
        // Unlike the other exits, this one keeps the activity, so pressing back returns here.
        startActivity(ScoreMeaningActivity.createIntent(this))

    }

    override fun closeScreen() {
        //Sync tests
        hearWHOCalls.syncPendingTests()
        // Main is opened with false and this screen is finished, so pressing back from main cannot
        // reach the post-test pages.
        startActivity(MainActivity.createIntent(this, false))
        finish()
    }

    override fun showShareScreen() {
        setFragment(ShareFragment.newInstance(false), true)
    }

    override fun showTestSummary() {
        setFragment(OptionsFragment.newInstance(), false)
    }

    /**
     * Builds the share helper before calling super.onCreate, so it is already set while the base
     * activity's creation runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //Init
        shareHelper = ShareHelper(this)

        //Proceed with the creation
        super.onCreate(savedInstanceState)
    }

    override fun shareImage() {
        shareHelper?.let {
            // The image is loaded again on each share call rather than kept.
            val bitmap: Bitmap = it.loadShareImage()
            val shareContent = getString(R.string.share_content_text)
            it.shareToWhatsApp(bitmap, shareContent)
        }
    }

    override fun shareImageWithSubject() {
        shareHelper?.let {
            val bitmap = it.loadShareImage()
            val shareSubject = getString(R.string.share_subject_text)
            val shareContent = getString(R.string.share_content_text)
            it.shareImage(bitmap, shareSubject, shareContent)
        }
    }

    override fun showResult(isEar: Boolean) {
        // isEar is passed on as setFragment's second flag, the same position that showShareOptions
        // and showShareScreen set to true and showTestSummary sets to false.
        setFragment(ResultFragment.create(), isEar)
    }
}
