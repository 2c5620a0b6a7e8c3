package audio.capture

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.util.Log
import com.galrerix.soundmonitor.PcmProvider

/**
 * Audio recorder block based on AudioRecord Android SDK.
 *
 * @param sampleRate - int, default 16000.
 * @param channelConfig - AudioFormat channel mask, default mono
 * @param audioSource - MediaRecorder.AudioSource value, default UNPROCESSED; falls back to
 * VOICE_RECOGNITION when the device does not support unprocessed audio
 * @param audioFormat - AudioFormat encoding, default 16bit PCM
 */
class AudioRecorder constructor(
        private val context: Context,
        override val sampleRate: Int = 16000,
        private val channelConfig: Int = AudioFormat.CHANNEL_IN_MONO,
        private var audioSource: Int = MediaRecorder.AudioSource.UNPROCESSED,
        private val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT
) : PcmProvider {

    private var recorder: AudioRecord? = null

    /**
     * Computed once from the constructor values, so a later sampleRate never changes it; pcmBuffer
     * is sized from this value too.
     */
    override var bufferSize = AudioRecord.getMinBufferSize(sampleRate,
            channelConfig, audioFormat)
        private set

    /**
     * Affects only recorders built afterwards by initRecorder and the read count, which stays
     * within pcmBuffer; pcmBuffer keeps the size it was created with.
     */
    fun setBufferSize(size: Int) {
        bufferSize = size
    }

    /**
     * False when no recorder exists or the state is anything other than RECORDING, including after
     * release.
     */
    val isRecording: Boolean
        get() {
            if (recorder == null) {
                return false
            }

            when (recorder!!.recordingState) {
                AudioRecord.RECORDSTATE_RECORDING -> {
                    return true
                }
                AudioRecord.RECORDSTATE_STOPPED -> {
                    return false
                }
                else -> {
                    return false
                }
            }
        }

    /**
     * Shared by every start call and never reset, so the three extra construction attempts are
     * spent once per instance.
     */
    private var retries = 3

    /**
     * The same array is passed to the listener on every read and is overwritten by the next read.
     */
    private var pcmBuffer = ShortArray(bufferSize)

    /**
     * Runs after the property initializers above, and before any recorder is built, so the
     * fallback source applies to the first AudioRecord.
     */
    init {
        selectAudioSource()
    }

    private fun selectAudioSource() {
        val am: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The property only exists from API 24, so older devices always use the fallback source.
        val isUnprocessedSupported = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            am.getProperty(AudioManager.PROPERTY_SUPPORT_AUDIO_SOURCE_UNPROCESSED) != null
        } else {
            false
        }
        if (audioSource == MediaRecorder.AudioSource.UNPROCESSED && !isUnprocessedSupported) {
            audioSource = MediaRecorder.AudioSource.VOICE_RECOGNITION
        }
    }

    private fun initRecorder(): Boolean {
        // The recorder built before, by a failed attempt or an earlier start, is freed first.
        recorder?.release()
        recorder = AudioRecord(
                audioSource,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize
        )
        // Retries by recursion: at most four constructions in total while retries lasts.
        if ((null == recorder || recorder?.state != AudioRecord.STATE_INITIALIZED) && retries > 0) {
            retries--
            return initRecorder()
        }
        return if (null != recorder && recorder!!.state == AudioRecord.STATE_INITIALIZED) {
            Log.i(AudioRecorder::class.java.simpleName, "AudioRecord initialized.")
            true
        } else {
            false
        }
    }

    override fun startCapture(onStart: (() -> Unit)?, onError: ((Throwable) -> Unit)?, pcmBufferListener: (ShortArray) -> Unit) {
        Log.i(AudioRecorder::class.java.simpleName, "AudioRecorder start called")
        // Missing permission throws to the caller instead of going through onError.
        if (context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            throw Exception(Manifest.permission.RECORD_AUDIO + " required for SoundMonitor")
        }
        // While recording, no new recorder is built, and startRecording returns at once.
        if (isRecording || initRecorder()) {
            startRecording(onStart, onError, pcmBufferListener)
        } else {
            onError?.invoke(Exception("AudioRecord failed to initialize."))
        }
    }

    private fun startRecording(onStart: (() -> Unit)?, onError: ((Throwable) -> Unit)?, pcmBufferListener: (ShortArray) -> Unit) {
        // A second start while recording returns without calling either callback.
        if (isRecording == true) {
            return
        }
        recorder?.startRecording()
        if (isRecording == true) {
            onStart?.invoke()
            // Blocks the calling thread until the recorder stops or is released.
            readLoop(pcmBufferListener)
        } else {
            onError?.invoke(Exception("Error starting recording"))
        }
    }

    override fun stop() {
        // After release the recorder reports uninitialized and not recording, which ends readLoop.
        recorder?.release()
    }


    private fun readLoop(onPcm:(ShortArray) -> Unit) {
        while (null != recorder && recorder?.state == AudioRecord.STATE_INITIALIZED) {
            if (isRecording == true) {

                // A read error ends the loop instead of handing on the old buffer again.
                val read = recorder?.read(pcmBuffer, 0, minOf(bufferSize, pcmBuffer.size)) ?: return
                if (read < 0) return
                onPcm(pcmBuffer)
            } else {
                return
            }
        }
    }

}
