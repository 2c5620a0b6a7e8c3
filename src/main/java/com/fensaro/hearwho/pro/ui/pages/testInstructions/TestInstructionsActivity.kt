/*
 * Runs the pre-test instruction flow as a series of fragments in one activity, which acts as both
 * view and navigator for TestInstructionsPresenter. Every fragment change goes through
 * setFragment, which reports the step to the presenter so it can move the page indicator. Two
 * flags record whether the headset warning or the noise-level step is on screen, and a headset
 * plug receiver, registered only between onResume and onPause, swaps between those two steps as
 * the headset is plugged or unplugged. The disclaimer and profile screens are started for a
 * result, and the test model survives recreation as JSON in the saved state.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import androidx.databinding.ViewDataBinding
import com.fensaro.core.prefs.AppPrefs
import com.fensaro.common.state.HeadsetPlugReceiver
import com.fensaro.common.state.HeadsetWarningFragment
import com.fensaro.common.state.HeadsetWarningListener
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingActivity
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.ui.pages.dinTest.DinTestActivity
import com.fensaro.hearwho.pro.ui.pages.disclaimer.DisclaimerActivity
import com.fensaro.hearwho.pro.ui.pages.profile.ProfileActivity
import com.fensaro.hearwho.pro.ui.pages.testInstructions.dinSet.DinSetFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.explanation.ExplanationFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions01NoiseLevel.NoiseLevelFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions02Headset.HeadsetFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation.IntroAnimationFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.introStart.IntroStartFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.model.Instructions09StartFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate.ProfileCreateFragment
import com.fensaro.hearwho_pro.R
import com.fensaro.sound.fromGson
import com.fensaro.sound.toGson
import com.rd.PageIndicatorView
import javax.inject.Inject

class TestInstructionsActivity
        : BindingActivity<TestInstructionsPresenter, TestInstructionsView, TestInstructionsNavigator>()
        , TestInstructionsView
        , TestInstructionsNavigator
        , HeadsetWarningListener {

    // Distinct request codes let onActivityResult tell the disclaimer result from the profile
    // result; only the disclaimer code is acted on there.
    companion object {
        val disclaimerRequestCode = 0
        var profileRequestCode = 1
        var testAgainExtraKey = "TEST_AGAIN"
        var grantedExtraKey = "IS_GRANTED"
        /**
         * Both flags travel as boolean extras; isTestAgain reads the first back with false as its
         * default.
         */
        fun newIntent(context: Context, isTestAgain: Boolean = false, isGranted: Boolean = false): Intent {
            val intent = Intent(context, TestInstructionsActivity::class.java)
            intent.putExtra(testAgainExtraKey, isTestAgain)
            intent.putExtra(grantedExtraKey, isGranted)
            return intent
        }
    }

    // Swaps between the headset warning and the noise-level step when the plug state changes.
    // Example: the warning is on screen (noiseLevelShown true) and the headset is unplugged, so
    // the noise-level step replaces it and headsetStepShown becomes true; plugging in again brings
    // the warning back. The second check cannot undo the first within one call, because the two
    // need opposite isConnected values.
    private fun updateFragmentForHeadset(isConnected: Boolean) {


        if (noiseLevelShown && !isConnected) {

            setFragment(NoiseLevelFragment.newInstance())
            noiseLevelShown = false
            headsetStepShown = true
        }


        if (headsetStepShown && isConnected) {

            setFragment(HeadsetWarningFragment.newInstance())
            headsetStepShown = false
            noiseLevelShown = true
        }
    }

    override fun isTestAgain(): Boolean {
        return intent.getBooleanExtra(testAgainExtraKey, false)
    }

    // Moves on from the warning to the headset step, added to the back stack.
    override fun onSkipWarning() {

        setFragment(HeadsetFragment.newInstance(), true)
    }

    override fun openDinTest() {
        startActivity(DinTestActivity.createIntent(this))
    }

    // Finishing means back from the test does not return to this flow.
    override fun openDinTestAndFinish() {
        startActivity(DinTestActivity.createIntent(this))
        finish()
    }

    @Inject
    lateinit var headsetBroadcast: HeadsetPlugReceiver

    @Inject
    lateinit var sharedPreferences: AppPrefs


    // Clearing both flags stops plug events from replacing the volume step.
    override fun showVolumeStep(addToBackStack: Boolean?) {
        headsetStepShown = false
        noiseLevelShown = false
        setFragment(VolumeFragment.newInstance(), addToBackStack)
    }

    // At most one of these is true: noiseLevelShown while the headset warning is shown,
    // headsetStepShown while the noise-level step is shown. Both false means plug events change
    // nothing.
    private var noiseLevelShown = false
    private var headsetStepShown = false


    // Without granted permissions the flow starts at the headset step; otherwise the plug state at
    // start picks the warning or the noise-level step and sets the flags to match.
    override fun getStartScreen(): BaseFragment? {


        return when {
            sharedPreferences.isPermissionsGranted -> {

                if (HeadsetPlugReceiver.isHeadsetConnected) {
                    noiseLevelShown = true
                    headsetStepShown = false
                    HeadsetWarningFragment.newInstance()
                } else {
                    noiseLevelShown = false
                    headsetStepShown = true
                    NoiseLevelFragment.newInstance()
                }
            }
            else -> HeadsetFragment.newInstance()
        }
    }

    override fun showInstructions09(addToBackStack: Boolean?) {
        setFragment(Instructions09StartFragment.newInstance(), addToBackStack)
    }

    // Same choice as the start screen, but the warning is set without the addToBackStack argument,
    // and without granted permissions the whole screen closes instead.
    override fun showNoiseOrHeadset(addToBackStack: Boolean?) {
        if (sharedPreferences.isPermissionsGranted) {
            if (HeadsetPlugReceiver.isHeadsetConnected) {

                noiseLevelShown = true
                headsetStepShown = false
                setFragment(HeadsetWarningFragment.newInstance())
            } else {

                headsetStepShown = true
                noiseLevelShown = false
                setFragment(NoiseLevelFragment.newInstance(), addToBackStack)
            }
        } else {
            closeScreen()
        }
    }

    override fun showIntroStart(addToBackStack: Boolean?) {
        setFragment(IntroStartFragment.newInstance(), addToBackStack)
    }

    override fun showExplanation(addToBackStack: Boolean?) {
        setFragment(ExplanationFragment.newInstance(), addToBackStack)
    }

    // Clears both flags so a plug change does not replace this step.
    override fun showHeadsetStep(addToBackStack: Boolean?) {
        headsetStepShown = false
        noiseLevelShown = false
        setFragment(HeadsetFragment.newInstance(), addToBackStack)
    }

    override fun showIntroAnimation(addToBackStack: Boolean?) {
        // A null addToBackStack reaches the fragment as true but is passed to setFragment as null.
        setFragment(IntroAnimationFragment.newInstance(addToBackStack ?: true), addToBackStack)
    }

    override fun openDisclaimer() {
        startActivityForResult(DisclaimerActivity.createIntent(this), disclaimerRequestCode)
    }

    override fun openProfile() {
        startActivityForResult(ProfileActivity.createIntent(this, null, false), profileRequestCode)
    }

    override fun closeScreen() {
        finish()
    }

    // A fragment change that bypasses this method leaves the page indicator on the old step.
    override fun setFragment(fragment: BaseFragment, addToBackStack: Boolean?) {
        super.setFragment(fragment, addToBackStack)

        viewModel.setCurrentFragment(fragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The decision is posted to run as a later message on the main thread instead of inside
        // this callback. Other request codes, including the profile result, and other result codes
        // are ignored.
        Handler().post {
            if (requestCode == disclaimerRequestCode) {

                if (resultCode == DisclaimerActivity.acceptResult) {
                    // Accepting the disclaimer leads on to the profile screen; denying closes this
                    // flow; back goes to onStepSkipped.
                    viewModel.openProfile()
                } else if (resultCode == DisclaimerActivity.denyResult) {
                    viewModel.finishTest()
                } else if (resultCode == DisclaimerActivity.backResult) {
                    viewModel.onStepSkipped()
                }
            }
        }
    }

    // Pairs with the registration in onResume, so the receiver is not left registered while
    // paused.
    override fun onPause() {
        super.onPause()
        unregisterReceiver(headsetBroadcast)
    }

    override fun onResume() {
        super.onResume()
        // ACTION_HEADSET_PLUG is a sticky broadcast, so the platform delivers its last value as
        // soon as the receiver registers.
        val filter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        registerReceiver(headsetBroadcast, filter)
    }

    // Bundle key shared by onSaveInstanceState and onRestoreViewModelState; both must read and
    // write the same key.
    val DINTEST_STATE_MODEL = "DINTEST_STATE_MODEL"
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val json = viewModel.testModel.toGson()
        outState.putString(DINTEST_STATE_MODEL, json)
    }

    override fun updateStepIndicator() {
        // Throws if the layout has no pageIndicator view.
        findViewById<PageIndicatorView>(R.id.pageIndicator)!!.apply {
            setSelection(viewModel.stepIndex)
        }
    }

    override fun onRestoreViewModelState(
            savedInstanceState: Bundle,
            presenter: TestInstructionsPresenter
    ) {
        super.onRestoreViewModelState(savedInstanceState, presenter)
        // Throws if the bundle lacks the key, so restored state must come from onSaveInstanceState
        // above.
        val json = savedInstanceState.getString(DINTEST_STATE_MODEL)!!
        // The restored model is copied into the presenter's injected instance rather than
        // replacing it.
        viewModel.restoreTestModel(json.fromGson(DinTestModel::class.java))
    }

    override fun setupBinding(binding: ViewDataBinding) {

        // These callbacks only fire while the receiver is registered, between onResume and
        // onPause.
        headsetBroadcast.onHeadsetDisconnected = {
            updateFragmentForHeadset(false)
        }

        headsetBroadcast.onHeadsetConnected = {
            updateFragmentForHeadset(true)
        }

        super.setupBinding(binding)
    }

    override fun showDinSet(addToBackStack: Boolean?) {
        setFragment(DinSetFragment.newInstance(), addToBackStack)
    }

    override fun showProfileCreate() {
        // Set without the addToBackStack argument, unlike most other steps.
        setFragment(ProfileCreateFragment())
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.activity_test_instructions
}
