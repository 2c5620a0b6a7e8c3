/*
 * Shows a live, calibrated ambient-noise reading on a test-instruction page. setupBinding creates
 * an AudioRecorder and an A-weighted SoundMonitor only when RECORD_AUDIO is granted and a
 * non-empty calibration string is stored, and it records that outcome in calibrationAvailable.
 * onResume starts the monitor if one exists. Each averaged result is reduced to a mean dB value
 * and passed to animateNoiseLevel, which moves the displayed value from the last level to the new
 * one and pushes every step to the view model. onPause and onDestroy stop monitoring, so readings
 * arrive only while the page is resumed.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions01NoiseLevel

import android.Manifest
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import audio.capture.AudioRecorder
import com.google.gson.Gson
import com.fensaro.core.prefs.AppPrefs
import com.fensaro.di.viewmodel.BaseFragment
import com.fensaro.di.viewmodel.BindingFragment
import com.fensaro.hearwho.pro.dagger.AppComponent
import com.fensaro.hearwho.pro.model.pojo.CalibrationResponse
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import com.fensaro.hearwho_pro.R
import com.fensaro.util.runOnUI
import com.galrerix.soundmonitor.SoundMonitor
import com.galrerix.soundmonitor.meanPowerDb

class NoiseLevelFragment :
    BindingFragment<NoiseLevelViewModel, NoiseLevelView, TestInstructionsNavigator>(),
    NoiseLevelView {

    companion object Factory {
        fun newInstance(): BaseFragment = NoiseLevelFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_test_instructions_1_noise_level

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    /**
     * Created at most once. Later rebinds keep the existing recorder and monitor because of the
     * null checks in setupBinding.
     */
    private var recorder: AudioRecorder? = null
    private var soundMonitor: SoundMonitor? = null
    lateinit var sharedPreferenceDao: AppPrefs
    /**
     * Start point of the next animation. It begins at 0, so the first reading animates up from
     * zero.
     */
    private var previousNoiseLevel = 0
    var animator: ValueAnimator? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        soundMonitor?.stopMonitoring()
        animator?.removeAllListeners()
    }

    override fun onPause() {
        super.onPause()

        soundMonitor?.stopMonitoring()
        animator?.removeAllListeners()
    }

    override fun onResume() {
        super.onResume()
        // When no monitor was built (no permission or no calibration), this call does nothing.
        // Null results from the callback are skipped.
        soundMonitor?.startMonitoring(500, onSpectraAveraged = { soundData ->
            soundData?.let {
                animateNoiseLevel(meanPowerDb(it))
            }
        })
    }

    override fun setupBinding(binding: ViewDataBinding) {
        super.setupBinding(binding)

        // Without the permission no recorder or monitor is created, so the page never receives
        // readings.
        if (hasRecordAudioPermission()) {
            sharedPreferenceDao = AppPrefs(activity!!)

            if (recorder == null)
                recorder = AudioRecorder(activity!!)

            if (soundMonitor == null) {

                // here I get the calibration and set
                val calibration = sharedPreferenceDao.loadCalibration()
                // An empty stored string counts as "not calibrated". In that case soundMonitor
                // stays null, and the next setupBinding tries again.
                if (calibration!!.length > 0) {
                    viewModel.calibrationAvailable = true
                    val gson = Gson()
                    val calibrationObject: CalibrationResponse =
                        gson.fromJson(sharedPreferenceDao.loadCalibration(), CalibrationResponse::class.java)
                    soundMonitor = SoundMonitor(recorder!!)
                    soundMonitor?.weightingFilter = SoundMonitor.Companion.WeightingFilter.A_WEIGHTING
                    // Offsets may be null when the parsed response has no data section.
                    soundMonitor?.calibrationOffsets = calibrationObject.data?.offsets
                } else {
                    // test has no calibration available
                    viewModel.calibrationAvailable = false
                }
            }
        } else {
            viewModel.calibrationAvailable = false
        }
    }

    fun hasRecordAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(activity!!,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun animateNoiseLevel(currentVolume: Double) {
        // toInt truncates toward zero, so 42.9 dB becomes 42.
        val newNoiseLevel = currentVolume.toInt()

        // Each reading gets a new animator. The field keeps only the latest one, so the lifecycle
        // methods reach only that animator.
        animator = ValueAnimator()
        animator?.setIntValues(previousNoiseLevel, newNoiseLevel)

        // Set before the animation runs, so the next reading starts from this target even if this
        // animation is cut short.
        previousNoiseLevel = newNoiseLevel

        animator?.addUpdateListener { valueAnimator ->
            viewModel.updateNoiseLevel(valueAnimator.animatedValue as Int)
        }

        animator?.duration = 400

        runOnUI {
            // The field is read when the block runs. If a newer call has replaced it by then, the
            // newer animator is the one started.
            animator?.start()
        }
    }
}
