/*
 * Runs one digits-in-noise test screen. onShown creates a DigitTestSession with this object as its
 * callback and starts playback. The session then reports each trial through onPlay and the final
 * outcome through onResult. Typed digits collect in pressedDigits, whose first three characters
 * feed the bindable digit getters. startTest submits those three digits as a response and plays
 * the next trial. isPlaying is set in onPlay and cleared in onPresentationReady, so startTest
 * accepts a response only between those two events. Outcomes go into the shared DinTestModel, and
 * the host is asked to display them.
 */
package com.fensaro.hearwho.pro.ui.pages.dinTest

import android.content.Context
import android.media.SoundPool
import androidx.databinding.Bindable
import com.fensaro.core.config.AppConfig
import com.fensaro.core.prefs.AppPrefs
import com.fensaro.util.isHeadsetConnected
import com.fensaro.util.runOnComputation
import com.fensaro.util.runOnUIDelayedInMs
import com.fensaro.util.DialogHelper
import com.fensaro.di.viewmodel.ViewModelBase
import com.fensaro.dintest.Models.DigitTriplet
import com.fensaro.dintest.enums.DigitType
import com.fensaro.dintest.enums.TestType
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Screens
import com.fensaro.hearwho.pro.analytics.Types
import com.fensaro.hearwho.pro.model.database.DinTest
import com.fensaro.hearwho.pro.model.database.DinTestDAO
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho_pro.BR
import com.fensaro.hearwho_pro.R
import com.fensaro.sound.DigitTestCallback
import com.fensaro.sound.DigitTestSession
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import javax.inject.Inject

/**
 * Drives one digits-in-noise run. It receives DigitTestCallback events from DigitTestSession and turns
 * typed digits into responses.
 */
class DinTestViewModel @Inject constructor(context: Context, private val soundPool: SoundPool, val testModel: DinTestModel, val dinTestDao: DinTestDAO, sharedPreferenceDao: AppPrefs) : ViewModelBase<DinTestDialogView, DinTestView>(), DigitTestCallback {

    /**
     * Assigned only in onShown, and only when context is non-null; members that use it directly
     * need onShown to have run first, whereas dinTestLogicOrNull checks initialization.
     */
    lateinit var dinTest: DigitTestSession
    /**
     * Filled by saveResults from the DAO's last stored item.
     */
    var currentTest: DinTest? = null
    /**
     * FULL normally, DEV when AppConfig.debug is set; onShown replaces it with DEMO for practice
     * runs.
     */
    private var testType: TestType = if (AppConfig.debug) TestType.DEV else TestType.FULL

    /**
     * Registered with the BR ids of the three digit getters as well, since those getters are
     * derived from this string.
     */
    @get:Bindable
    var pressedDigits: String by bindable("", BR.pressedDigits, BR.firstDigit, BR.secondDigit, BR.thirdDigit)

    /**
     * Like noiseDB, this holds zero or a negative dB value, and both register BR.noiseText.
     */
    var digitDB: Int by bindable(0, BR.noiseText)

    var noiseDB: Int by bindable(0, BR.noiseText)

    @get:Bindable
    var playedDigits: String by bindable("", BR.playedDigits)

    /**
     * Starts at 1 of 23 until the first onPlay replaces both with the session's trial and total.
     */
    var currentStep: Int by bindable(1, BR.header)

    var totalSteps: Int by bindable(23, BR.header)


    private var isPlaying = false

    /**
     * A practice run discards the SNR: it marks the demo done and has the host start the real
     * test. A real run scores the SNR, then derives pass and category from that score rather than
     * from the SNR.
     */
    override fun onResult(snr: Double, trials: Int, completed: Boolean, durationMs: Long, history: Array<DigitTriplet>?) {
        if (testModel.isPractice == true) {
            testModel.hasDoneDemo = true
            host?.startTest()
        } else {
            testModel.dinResultSNR = snr
            testModel.dinScore = DinScoreCalculator.scoreOf(snr)
            testModel.dinResultPass = DinScoreCalculator.isPassing(testModel.dinScore!!)
            testModel.dinResultCategory =DinScoreCalculator.categoryOf( testModel.dinScore!!)

            testModel.dinTestDurationMillis = durationMs
            testModel.dinTripletHistory = history
            testModel.dinTestDateInMs = System.currentTimeMillis()
            // The host shows results 200 ms after all model fields are written.
            runOnUIDelayedInMs({
                host?.showResults()
            }, 200)
        }
    }

    override fun onPresentationReady() {
        isPlaying = false

    }

    /**
     * Exactly one of digitDB and noiseDB ends non-zero. Example: noiseLevel -5 gives digitDB -5
     * and noiseDB 0; noiseLevel 4 gives noiseDB -4 and digitDB 0.
     */
    override fun onPlay(trial: Int, total: Int, digits: IntArray?, noiseLevel: Int) {
        isPlaying = true
        currentStep = trial
        totalSteps = total
        // Example: [3, 7, 1] becomes "371"; a null array becomes "".
        playedDigits = (digits?.fold("") { acc, next -> acc + next } ?: "")
        digitDB = 0
        noiseDB = 0
        if (noiseLevel < 0) {
            digitDB = noiseLevel
        } else {
            noiseDB = noiseLevel * -1
        }
    }

    override fun onError(message: String?, details: String?) {

        DialogHelper.showDialog(state, description = message)
    }

    /**
     * Replaces the typed answer with the digits actually played.
     */
    fun restorePressedDigits() {
        pressedDigits = playedDigits
    }

    /**
     * Example: "371" becomes "37"; a blank entry is left as is.
     */
    fun deleteLastDigit() {
        if (pressedDigits.isBlank())
            return
        pressedDigits = pressedDigits.substring(0, pressedDigits.lastIndex)
    }

    fun requestExit() {
        tryToExit()
    }

    /**
     * Logs the click, then shows the no-sound description only if a context exists.
     */
    fun showNoSoundDialog() {

        Analytics.getOrCreate(context!!).track(Screens.INSTRUCTIONS.value, Types.BTN_CLICK.value, "no_sound_in_test")
        context?.apply {
            val message = getString(R.string.volume_fragment_no_sound_dialog_description)

            message?.apply {
                DialogHelper.showDialog(state, description = this)
            }


        }

    }

    /**
     * The checks run in order: still playing, volume changed, no headset, fewer than three digits.
     * The first one that fails shows its dialog and stops. Otherwise the response is submitted and
     * the next trial is played.
     */
    fun startTest() {
        if (isPlaying)
            return
        if (dinTest.isVolumeChanged) {
            // The cancel action calls startTest again, which shows this dialog again for as long
            // as isVolumeChanged stays true.
            DialogHelper.showDialog(state, R.string.din_test_volume_changed_header, R.string.din_test_volume_changed_description, onCancel = { this@DinTestViewModel.startTest() }, twoChoice = true)

            return
        }

        if (!isHeadsetConnected(context)) {
            DialogHelper.showDialog(state, R.string.din_test_headphones_missing_header, R.string.din_test_headphones_missing_description)

            return
        }
        if (thirdDigit.isBlank()) {
            DialogHelper.showDialog(state, description = R.string.din_test_no_answer_dialog_description)
            return
        }
        Analytics.getOrCreate(context!!).track(Screens.DINTEST.value, "step", currentStep.toString())
        dinTest.submitResponse(firstDigit.toInt(), secondDigit.toInt(), thirdDigit.toInt(), true)
        // The answer is cleared before play so that the next trial starts with empty digit fields.
        pressedDigits = ""
        dinTest.play()
    }

    /**
     * Example: "482" is presented as [4, 8, 2] at the current digitDB and noiseDB.
     */
    fun playPressedDigits() {
        if (pressedDigits.isNotEmpty()) {

            val digitArray = ArrayList<Int>()
            pressedDigits.toCharArray().forEach {
                digitArray.add(it.toString().toInt())
            }

            dinTest.presentSequence(digitArray.toIntArray(), digitDB, noiseDB)
        }
    }

    /**
     * Only the first typed digit is presented.
     */
    fun playSingleDigit() {
        if (pressedDigits.isNotEmpty()) {
            dinTest.presentDigits(firstDigit.toInt(), digitDB, noiseDB)
        }
    }


    /**
     * Each getter returns "" when pressedDigits is too short to have that position.
     */
    @get:Bindable
    val firstDigit
        get() = pressedDigits.getOrNull(0)?.toString() ?: ""

    @get:Bindable
    val secondDigit
        get() = pressedDigits.getOrNull(1)?.toString() ?: ""

    @get:Bindable
    val thirdDigit
        get() = pressedDigits.getOrNull(2)?.toString() ?: ""

    @get:Bindable
    val stepHeader
        get() = context?.getString(R.string.din_test_step_header, currentStep, totalSteps) ?: ""

    /**
     * Example: noiseDB -4 and digitDB 0 give "Noise:-4DB\nDigit:0DB\nAvg SNR:" followed by
     * meanSnr, or by "null" before the session exists.
     */
    @get:Bindable
    val statusText get() = "Noise:$noiseDB" + "DB\n" + "Digit:" + "$digitDB" + "DB\n" + "Avg SNR:" +"${dinTestLogicOrNull?.meanSnr}"



    /**
     * Reads the typed digits as one number and negates it. Example: "25" gives -25, "125" gives
     * -125, and empty gives 0.
     */
    fun lowerDigitLevel() {
        val dbLevel = if (thirdDigit.isNotEmpty()) ((firstDigit.toInt() * 100) + (secondDigit.toInt() * 10) + (thirdDigit.toInt()))
        else if (secondDigit.isNotEmpty()) ((firstDigit.toInt() * 10) + (secondDigit.toInt())) else if (firstDigit.isNotEmpty()) firstDigit.toInt() else 0


        digitDB = dbLevel * -1
    }

    /**
     * Same parsing as lowerDigitLevel, but the result goes into noiseDB.
     */
    fun lowerNoiseLevel() {
        val dbLevel = if (thirdDigit.isNotEmpty()) ((firstDigit.toInt() * 100) + (secondDigit.toInt() * 10) + (thirdDigit.toInt()))
        else if (secondDigit.isNotEmpty()) ((firstDigit.toInt() * 10) + (secondDigit.toInt())) else if (firstDigit.isNotEmpty()) firstDigit.toInt() else 0


        noiseDB = dbLevel * -1
    }

    /**
     * The whole callable runs on the io scheduler, including the host's showResults call.
     * getLastItem must return a row, or the first !! throws. Pass and category are recomputed from
     * the stored score.
     */
    fun saveResults() {
        Observable.fromCallable(Callable {
            currentTest = dinTestDao.getLastItem()

            testModel.dinResultSNR = currentTest!!.snr
            testModel.dinScore = currentTest!!.score
            testModel.dinResultPass = DinScoreCalculator.isPassing( testModel.dinScore!!)
            testModel.dinResultCategory = DinScoreCalculator.categoryOf( testModel.dinScore!!)
            testModel.dinTestDurationMillis = currentTest!!.durationInMs
            testModel.dinTestDateInMs = currentTest!!.testDateinMs

            host?.showResults()
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    override fun onShown() {
        // A practice run always uses DEMO, whatever the field holds.
        val testType = if (testModel.isPractice == true) TestType.DEMO else testType
        context?.apply {


            // If the model has no volume, 50 is used.
            dinTest = DigitTestSession.create(this, this@DinTestViewModel, testModel.volume
                    ?: 50, testType, DigitType.DICHOTIC, "za", soundPool)

            runOnComputation { dinTest.play() }
        }
    }

    fun stopTest() {
        dinTest.stop()
    }

    /**
     * The exit action sits on the dialog's cancel button, labelled with the exit text. In a demo
     * it also marks the demo as done before finishing.
     */
    fun tryToExit() {
        val isDemo = testModel.isPractice == true
        val doneMessage = if (isDemo) R.string.din_test_demo_exit_dialog_header else R.string.din_test_exit_dialog_header
        val descriptionMessage = if (isDemo) R.string.din_test_demo_exit_dialog_description else R.string.din_test_exit_dialog_description

        val negativeCallback: () -> Unit = if (isDemo) { { testModel.hasDoneDemo = true; Analytics.getOrCreate(context!!).track(Screens.DEMO.value, Types.BTN_CLICK.value, "exit_demo");host?.finishTest() } } else {
            {
                Analytics.getOrCreate(context!!).track(Screens.DINTEST.value, Types.BTN_CLICK.value, "exit_test_step_$currentStep")
                host?.finishTest()
            }
        }


        DialogHelper.showDialog(state, doneMessage, descriptionMessage, R.string.din_test_exit_dialog_no, cancelText = R.string.din_test_exit_dialog_exit, onCancel = negativeCallback, twoChoice = true)
    }

    /**
     * Both values are read from AppConfig once, when the view model is constructed.
     */
    val soundEnabled = AppConfig.analytics
    val volumeLocked = AppConfig.crashReporting

    /**
     * Copies the given model's state into the injected testModel through restore.
     */
    fun restoreModel(testModel: DinTestModel) {
        this.testModel.restore(testModel)
    }

    /**
     * Input stops once a third character exists. Example: "37" plus "1" gives "371", and further
     * digits are ignored.
     */
    fun appendDigit(digit: String) {
        if (thirdDigit.isBlank()) {
            pressedDigits += digit
        }
    }

    /**
     * Returns null until onShown has assigned dinTest, so statusText can run earlier.
     */
    val dinTestLogicOrNull get() = if (::dinTest.isInitialized) dinTest else null

    /**
     * Always returns true after showing the exit dialog.
     */
    override fun canClose(): Boolean {
        tryToExit()

        return true
    }
}
