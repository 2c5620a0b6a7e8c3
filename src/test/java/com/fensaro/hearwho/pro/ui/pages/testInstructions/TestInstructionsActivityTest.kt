/*
 * Runs TestInstructionsActivity's step pages under Robolectric, moving between them by clicking
 * the first or last clickable view of the visible fragment, by pressing back or by pressing dialog
 * buttons. A headset is simulated by setting AudioManager's wired flag and broadcasting
 * ACTION_HEADSET_PLUG to a receiver registered in setUp. The microphone is simulated by granting
 * RECORD_AUDIO and setting the app's flag, and its input comes from a ShadowAudioRecord source.
 * LoadingSoundPool stands in for SoundPool's native load and play so the volume step's digit
 * playback can be counted. Each test checks the visible fragment, the step indicator or the
 * activity's DinTestModel after each move.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions

import android.Manifest
import audio.capture.AudioRecorder
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextSwitcher
import android.widget.TextView
import com.fensaro.common.state.HeadsetPlugReceiver
import com.fensaro.common.state.HeadsetWarningFragment
import com.fensaro.core.prefs.AppPrefs
import com.fensaro.hearwho.pro.model.pojo.CalibrationResponse
import com.fensaro.hearwho.pro.model.pojo.CalibrationResponseData
import com.fensaro.hearwho.pro.ui.pages.dinTest.DinTestActivity
import com.fensaro.hearwho.pro.ui.pages.disclaimer.DisclaimerActivity
import com.fensaro.hearwho.pro.ui.pages.profile.ProfileActivity
import com.fensaro.hearwho.pro.ui.pages.splash.AppStartTest.shownFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.dinSet.DinSetFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.explanation.ExplanationFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions01NoiseLevel.NoiseLevelFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions02Headset.HeadsetFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume.VolumeFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions06IntroAnimation.IntroAnimationFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.introStart.IntroStartFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.model.Instructions09StartFragment
import com.fensaro.hearwho.pro.ui.pages.testInstructions.profileCreate.ProfileCreateFragment
import com.fensaro.hearwho.pro.ui.views.NoiseMonitorGauge
import com.fensaro.hearwho_pro.R
import com.google.gson.Gson
import com.rd.PageIndicatorView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSoundPool
import java.io.FileDescriptor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin

/** SoundPool's native loader, the host's part: each loaded file gets its own sample id. Plays are recorded. */
@Implements(SoundPool::class)
class LoadingSoundPool : ShadowSoundPool() {
    /**
     * Static state shared by every SoundPool in the process, so setUp resets both before each
     * test.
     */
    companion object { var ids = 0; val played = ArrayList<Int>() }
    /**
     * Each load returns the next id, so the first three loads get 1, 2 and 3; the volume test
     * relies on these ids.
     */
    @Implementation protected fun _load(fd: FileDescriptor, offset: Long, length: Long, priority: Int) = ++ids
    /**
     * Records the sample id, then defers to the base shadow so the returned stream id is
     * unchanged.
     */
    @Implementation override fun _play(id: Int, l: Float, r: Float, p: Int, loop: Int, rate: Float): Int {
        played.add(id); return super._play(id, l, r, p, loop, rate)
    }
}

/** The instruction steps, from TestInstructionsActivity as the profile summary (and a retest) opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoadingSoundPool::class])
class TestInstructionsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private lateinit var controller: ActivityController<TestInstructionsActivity>
    /**
     * Reads the controller on every access, so after a rebuild it refers to the new activity.
     */
    private val activity get() = controller.get()
    private val model get() = activity.viewModel.testModel
    /**
     * Volatile because the audio source reads it on the recorder's thread while the test thread
     * changes it.
     */
    @Volatile private var amplitude = 0.0

    @Before
    fun setUp() {
        // A receiver the way MainActivity holds one, so plug events reach the state the code reads.
        app.registerReceiver(HeadsetPlugReceiver(), IntentFilter(Intent.ACTION_HEADSET_PLUG))
        // Every test starts unplugged, with both the AudioManager flag and the broadcast state
        // set.
        plug(false)
        // Every media file reports a 400 ms duration and no preparation delay, so the shadow
        // MediaPlayer can prepare and complete.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(400, 0) }
        LoadingSoundPool.ids = 0
        LoadingSoundPool.played.clear()
    }

    @After
    fun tearDown() {
        // Pauses a still-running activity so its onPause runs before the shared audio source is
        // cleared.
        if (this::controller.isInitialized && !activity.isDestroyed) controller.pause()
        ShadowAudioRecord.clearSource()
        RxJavaPlugins.reset()
    }

    /**
     * The flag and the broadcast "state" extra (1 or 0) are set together, so code that reads
     * either one sees the same headset state.
     */
    private fun plug(wired: Boolean) {
        audio.isWiredHeadsetOn = wired
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", if (wired) 1 else 0))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Sets both the system grant and the app's own flag; tests that call this see the noise step
     * first, and tests that do not see the headset step first.
     */
    private fun grantMicrophone() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        AppPrefs(app).setPermissionsGranted(true)
    }

    /**
     * setup() takes the activity through create, start and resume; the idle then lets the first
     * step's fragment transaction finish.
     */
    private fun open(testAgain: Boolean = false) {
        controller = Robolectric.buildActivity(TestInstructionsActivity::class.java,
                TestInstructionsActivity.newIntent(app, testAgain)).setup()
        ShadowLooper.idleMainLooper()
    }

    private fun shown() = shownFragment(activity)

    /**
     * Depth-first list of the visible fragment's view tree, with each parent before its children.
     */
    private fun views(v: View = shown()!!.view!!, out: MutableList<View> = ArrayList()): List<View> {
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
        return out
    }

    /**
     * Only views that have click listeners and are shown, in tree order, so on the arrow pages the
     * first is the left arrow and the last is the right arrow.
     */
    private fun clickables() = views().filter { it.hasOnClickListeners() && it.isShown }

    private fun click(view: View) {
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun left() = click(clickables().first())
    private fun right() = click(clickables().last())

    private fun back() {
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Returns the title of the latest AlertDialog if it is showing, an empty string if its title
     * view is hidden, and null if no dialog is showing or the dialog has no title view.
     */
    private fun dialogTitle(): String? = ShadowAlertDialog.getLatestAlertDialog()
            ?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_title)?.let { if (it.isShown) it.text.toString() else "" }

    /**
     * With a headset plugged and no microphone grant, the first step is the headset step; two
     * right clicks pass it and the volume step, ending at the intro start, or at the start page on
     * a retest.
     */
    private fun toIntroStart(testAgain: Boolean = false) {
        plug(true)
        open(testAgain)
        right() // headset step: continue
        right() // volume step: continue
    }

    @Test
    fun withoutMicrophonePermissionTheHeadsetStepComesFirst() {
        open()
        assertTrue(shown() is HeadsetFragment)
        assertEquals(1, activity.findViewById<PageIndicatorView>(R.id.pageIndicator).selection)
    }

    @Test
    fun withPermissionTheNoiseStepAndTheHeadsetWarningSwapOnPlugging() {
        grantMicrophone()
        open()
        assertTrue(shown() is NoiseLevelFragment)
        plug(true)
        assertTrue(shown() is HeadsetWarningFragment)
        plug(false)
        assertTrue(shown() is NoiseLevelFragment)
    }

    @Test
    fun withPermissionAndHeadsetInTheWarningComesFirstAndItsSkipGoesToTheHeadsetStep() {
        grantMicrophone()
        plug(true)
        open()
        assertTrue(shown() is HeadsetWarningFragment)
        // The warning has a single clickable view, its skip.
        click(clickables().single())
        assertTrue(shown() is HeadsetFragment)
    }

    @Test
    fun noiseStepShowsTheMicrophoneLevelByTheThresholdsAndGoesOn() {
        grantMicrophone()
        // A saved calibration of 24 values, each -50.0, is what makes the gauge appear.
        val calibration = CalibrationResponse().apply { data = CalibrationResponseData("2024-03-11", DoubleArray(24) { -50.0 }) }
        AppPrefs(app).saveCalibration(Gson().toJson(calibration))
        amplitude = 30.0
        // The 10 ms sleep paces the recorder's thread; each read fills a 1000 Hz sine at 16000
        // samples per second, 16 samples per cycle, and t carries over between reads so the wave
        // stays continuous.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            var t = 0
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(10)
                for (i in 0 until size) data[offset + i] = (amplitude * sin(2 * PI * 1000 * t++ / 16000)).toInt().toShort()
                return size
            }
        })
        open()
        val gauge = views().filterIsInstance<NoiseMonitorGauge>().single()
        val label = views().filterIsInstance<TextView>()
        // Thresholds the test expects the gauge to follow: a level up to 35 is good, 36 to 55 is
        // ok, above 55 is loud; for example, 40 reads as ok.
        fun levelText(level: Int) = app.getString(if (level <= 35) R.string.noise_level_good else if (level <= 55) R.string.noise_level_ok else R.string.noise_level_loud)
        // The gauge's turnPercent on a 0 to 100 scale, rounded, so 0.423 gives 42.
        val level = { (gauge.turnPercent * 100).roundToInt() }
        // The amplitude rises from 100 to 3000 and then drops to 5, so the gauge must move both up
        // and down.
        for ((amp, expected) in listOf(100.0 to R.string.noise_level_ok, 3000.0 to R.string.noise_level_loud, 5.0 to R.string.noise_level_good)) {
            amplitude = amp
            var previous: Int? = null
            val until = System.currentTimeMillis() + 10000
            // Half-second readings; wait for the shown level to settle.
            while (System.currentTimeMillis() < until && (level() != previous || label.last().text != app.getString(expected))) {
                previous = level()
                Thread.sleep(300)
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            }
            assertEquals(app.getString(expected), label.last().text.toString())
            // The shown label must also match the thresholds applied to the gauge's own level.
            assertEquals(levelText(level()), label.last().text.toString())
        }
        assertEquals(View.VISIBLE, gauge.visibility)
        right()
        assertTrue(shown() is HeadsetFragment)
    }

    @Test
    fun noiseStepWithoutCalibrationHidesTheGaugeAndItsLeftArrowCloses() {
        grantMicrophone()
        open()
        // With no calibration saved the gauge is GONE, and the left arrow finishes the activity.
        assertEquals(View.GONE, views().filterIsInstance<NoiseMonitorGauge>().single().visibility)
        left()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun recorderStartedTwiceRunsOneLoopAndReadsWithinItsBuffer() {
        grantMicrophone()
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(5)
                for (i in 0 until size) data[offset + i] = 1000
                return size
            }
        })
        // The recorder is built directly from the application, outside any activity.
        val recorder = AudioRecorder(app)
        // A read count past the buffer still fills it, instead of failing and handing on the old zeros.
        recorder.setBufferSize(recorder.bufferSize * 2)
        // starts counts calls to the start callback, and firstSamples collects the first sample of
        // each delivered buffer.
        val starts = AtomicInteger()
        val firstSamples = LinkedBlockingQueue<Short>()
        // Each capture calls startCapture on a new thread, and the test stops the recorder before
        // joining those threads.
        val capture = { Thread { recorder.startCapture({ starts.incrementAndGet() }, null) { firstSamples.add(it[0]) } }.apply { start() } }
        val first = capture()
        // A buffer starting with 1000 within five seconds shows that the loop is reading the
        // source.
        assertEquals(1000.toShort(), firstSamples.poll(5, TimeUnit.SECONDS))
        // A second start while recording starts no second recorder or loop.
        val second = capture()
        second.join(2000)
        recorder.stop()
        first.join(5000)
        second.join(5000)
        // Over both starts, the start callback ran once.
        assertEquals(1, starts.get())
    }

    @Test
    fun headsetStepAsksForHeadphonesWarnsOfBluetoothAndGoesOnWithWired() {
        open()
        right()
        assertEquals(app.getString(R.string.din_test_headphones_missing_header), dialogTitle())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // The shadow of the default adapter lets the test set the headset profile's connection
        // state.
        val bluetooth = shadowOf(BluetoothAdapter.getDefaultAdapter())
        bluetooth.setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED)
        right()
        assertEquals(app.getString(R.string.warning_header), dialogTitle())
        assertTrue(shown() is HeadsetFragment)
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_ok))
        assertTrue(shown() is VolumeFragment)
        back()
        assertTrue(shown() is HeadsetFragment)
        bluetooth.setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_DISCONNECTED)
        plug(true)
        right()
        assertTrue(shown() is VolumeFragment)
    }

    @Test
    fun volumeStepLoopsTheDemoDigitsAtTheModelVolumeAndKeepsTheSliderVolume() {
        plug(true)
        open()
        right()
        val volume = shown() as VolumeFragment
        val player = volume.viewModel.soundPlayer!!
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Opening the step sets the music stream to half its maximum with integer division; a
        // maximum of 15 would give 15 * 50 / 100 = 7.
        assertEquals(max * 50 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // The host reports each of the three digits loaded; the player then plays them, again and again.
        assertEquals(3, LoadingSoundPool.ids)
        // Load completion with status 0 is reported for each id, since the shadow does not report
        // it on its own.
        for (id in 1..3) player.onLoadComplete(player.soundPool!!, id, 0)
        // Four seconds of looper time play the three digits twice, in load order.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(listOf(1, 2, 3, 1, 2, 3), LoadingSoundPool.played.take(6))

        // Moving the slider to 80 sets the stream to 80 percent of the maximum.
        views().filterIsInstance<SeekBar>().single().progress = 80
        ShadowLooper.idleMainLooper()
        assertEquals(max * 80 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        click(clickables().first()) // no sound
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        right()
        assertTrue(shown() is IntroStartFragment)
        // The model keeps the slider's percentage, not the stream index.
        assertEquals(80, model.volume)
    }

    @Test
    fun onARetestTheVolumeStepGoesToTheStartPage() {
        toIntroStart(testAgain = true)
        assertTrue(shown() is Instructions09StartFragment)
        assertEquals(50, model.volume)
        back()
        assertTrue(shown() is VolumeFragment)
    }

    @Test
    fun introStartViewsTheIntroOrSkipsToTheDigitSet() {
        toIntroStart()
        click(clickables()[0])
        assertTrue(shown() is ExplanationFragment)
        assertEquals(false, model.introSkipped)
        back()
        assertTrue(shown() is IntroStartFragment)
        click(clickables()[1])
        assertTrue(shown() is DinSetFragment)
        assertEquals(true, model.introSkipped)
        back()
        // Back from the digit set reaches the intro start, and back again reaches the volume step.
        back()
        assertTrue(shown() is VolumeFragment)
    }

    @Test
    fun explanationGoesBackToIntroStartOrOnToTheAnimation() {
        toIntroStart()
        click(clickables()[0])
        left()
        assertTrue(shown() is IntroStartFragment)
        click(clickables()[0])
        right()
        assertTrue(shown() is IntroAnimationFragment)
    }

    @Test
    fun introAnimationTypesTheDemoDigitsAndPagesThroughItsThreeTexts() {
        val clock = TestScheduler()
        // Installed before the step opens, so the animation's timed work runs on this
        // TestScheduler and moves only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        toIntroStart()
        click(clickables()[0])
        right()
        val texts = views().filterIsInstance<TextView>()
        // The visible one-character TextViews, joined in tree order, are the digits typed so far.
        fun typed() = texts.filter { it.isShown && it.text.length == 1 }.joinToString("") { it.text }
        // Both children of the TextSwitcher are read, since either one may hold the current text
        // after a switch.
        fun page() = views().filterIsInstance<TextSwitcher>().single().let { s -> (0..1).map { (s.getChildAt(it) as TextView).text.toString() } }
        assertTrue(app.getString(R.string.din_test_intro_animation_page_1) in page())
        val typing = (0..4).map {
            // The first step is 200 ms and the rest 1500 ms each, so the readings fall at 200,
            // 1700, 3200, 4700 and 6200 ms, giving "", "6", "61", "617" and then "".
            clock.advanceTimeBy(if (it == 0) 200 else 1500, TimeUnit.MILLISECONDS)
            // The 600 ms idle runs the UI updates that the scheduler ticks posted.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
            typed()
        }
        assertEquals(listOf("", "6", "61", "617", ""), typing)
        right()
        assertTrue(app.getString(R.string.din_test_intro_animation_page_2) in page())
        right()
        assertTrue(app.getString(R.string.din_test_intro_animation_page_3) in page())
        right()
        assertTrue(shown() is Instructions09StartFragment)
        back()
        assertTrue(shown() is IntroAnimationFragment)
        assertTrue(app.getString(R.string.din_test_intro_animation_page_3) in page())
        // From the third text, three left moves go back through the second and first texts to the
        // explanation.
        left(); left(); left()
        assertTrue(shown() is ExplanationFragment)
    }

    @Test
    fun profileChoiceGoesToTheDisclaimerThenProfileOrToTheExplanation() {
        toIntroStart()
        click(clickables()[1])
        right()
        assertTrue(shown() is ProfileCreateFragment)
        click(clickables()[1]) // someone else
        assertTrue(shown() is ExplanationFragment)
        assertEquals(true, model.isTestSomeoneElse)
        left()
        click(clickables()[1])
        right()
        click(clickables()[0]) // own profile
        assertEquals(false, model.isTestSomeoneElse)
        val disclaimer = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DisclaimerActivity::class.java.name, disclaimer.intent.component!!.className)
        // Returning acceptResult as the result code is what leads to the ProfileActivity start.
        shadowOf(activity).receiveResult(disclaimer.intent, DisclaimerActivity.acceptResult, null)
        ShadowLooper.idleMainLooper()
        assertEquals(ProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun digitSetGoesBackToIntroStartOrOnToTheProfileChoice() {
        toIntroStart()
        click(clickables()[1])
        left()
        assertTrue(shown() is IntroStartFragment)
        click(clickables()[1])
        right()
        assertTrue(shown() is ProfileCreateFragment)
    }

    @Test
    fun startPageStartsPracticeOrTestWithAHeadsetAndHidesPracticeOnceDone() {
        toIntroStart(testAgain = true)
        // The first two clickables in tree order are start and then practice.
        val (start, practice) = clickables()
        plug(false)
        click(practice)
        assertEquals(app.getString(R.string.din_test_headphones_missing_header), dialogTitle())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        plug(true)
        click(practice)
        assertEquals(true, model.isPractice)
        assertEquals(DinTestActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(activity.isFinishing)
        model.hasDoneDemo = true
        // The page hides practice only after it is paused and resumed, which is when the new
        // hasDoneDemo value takes effect.
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, practice.visibility)
        click(start)
        assertEquals(false, model.isPractice)
        assertEquals(DinTestActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun stepIndicatorFollowsTheSteps() {
        val indicator = { activity.findViewById<PageIndicatorView>(R.id.pageIndicator).selection }
        toIntroStart()
        val steps = mutableListOf(indicator())
        click(clickables()[0])
        steps += indicator()
        repeat(4) { right(); steps += indicator() }
        assertTrue(shown() is Instructions09StartFragment)
        // Intro start reads 3 and the explanation 4; the animation stays at 5 across its three
        // texts, and the start page reads 8.
        assertEquals(listOf(3, 4, 5, 5, 5, 8), steps)
        back(); back(); back(); back()
        assertEquals(2, indicator())
    }

    @Test
    fun theTestModelSurvivesTheActivityBeingRecreated() {
        plug(true)
        open()
        right()
        views().filterIsInstance<SeekBar>().single().progress = 70
        val saved = Bundle()
        controller.saveInstanceState(saved).pause().stop().destroy()
        val testModel = model
        testModel.volume = null
        controller = Robolectric.buildActivity(TestInstructionsActivity::class.java,
                TestInstructionsActivity.newIntent(app)).setup(saved)
        ShadowLooper.idleMainLooper()
        assertTrue(shown() is VolumeFragment)
        assertEquals(70, testModel.volume)
        right()
        assertTrue(shown() is IntroStartFragment)
        assertEquals(70, model.volume)
    }
}
