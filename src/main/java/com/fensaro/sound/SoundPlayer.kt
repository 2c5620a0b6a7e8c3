/*
 * Plays digit sounds plus an optional noise or tone through a SoundPool, timing each with delayed
 * Handler posts. A play call fills the sounds list, and loadSounds asks each wrapper to load.
 * onLoadComplete starts every sound once all report loaded, and finish timers call
 * onSequenceFinished, which either replays the sequence or unloads and reports completion. The
 * playing flag blocks overlapping play calls and is cleared by stop, by completion, or by the
 * five-second load check. Volume is applied by setting the music stream to a percentage of its
 * maximum.
 */
package com.fensaro.sound

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.os.Handler
import android.util.Log

import com.fensaro.dintest.Models.SoundWrapper

import java.util.Random

class SoundPlayer(
    val soundPool: SoundPool?,
    private var context: Context?,
    var listener: AudioVolumes.VolumeListener?,
    private var volumePercent: Int,
    region: String,
    useDichotic: Boolean
) : SoundPool.OnLoadCompleteListener {
    private val tag = SoundPlayer::class.java.simpleName
    /**
     * A null context throws here, during construction.
     */
    private var soundLibrary: SoundConfigLoader? = SoundConfigLoader(context!!, region, useDichotic)
    private var audioManager: AudioManager? = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    private val maxVolume: Int = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0

    /**
     * Integer math: a maximum of 15 at 55% gives 825 / 100 = 8.
     */
    val volume: Int get() = maxVolume * volumePercent / 100

    private val handler = Handler()
    private val random = Random()

    private val sounds = ArrayList<SoundWrapper>()
    private val loadedIds = ArrayList<Int>()

    private var playing: Boolean = false
    private var repeatCount: Int = 0

    /**
     * Only stores the value; it reaches the stream on the next updateVolume, which every play call
     * runs.
     */
    fun setVolumePercent(volumePercent: Int) {
        this.volumePercent = volumePercent

    }

    init {
        // Registered before any load so that every completion reaches onLoadComplete.
        soundPool?.setOnLoadCompleteListener(this)
        updateVolume()
    }

    fun loadSounds() {
        sounds.forEach { it.load(soundLibrary, soundPool) }
        val notFound = ArrayList<SoundWrapper>()
        notFound.addAll(sounds)
        // notFound is a separate list, so clearing sounds doesn't empty it. stop cancels this
        // check through removeCallbacksAndMessages.
        handler.postDelayed({
            // After 5 seconds, any sound still not loaded ends playback and reports its path to
            // the listener.
            if (notFound.any { !it.loaded }) {
                var err = ""
                playing = false
                notFound.filter { !it.loaded }.forEach { err += "\n" + it.pathOrUrl }
                listener?.onError("Files not found $err")
            }
        }, 5000)

    }

    fun release() {
        // Scheduled plays and the load check would otherwise still run on the released player.
        handler.removeCallbacksAndMessages(null)
        unloadAll()
        context = null
        listener = null
        audioManager = null
    }

    fun updateVolume(): Boolean {
        val currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Writes the stream volume only when it differs from the target, and returns true when a
        // change was requested.
        if (currentVolume == null || currentVolume != volume) {
            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
            return true
        }
        return false
    }

    fun stop() {
        if (playing) {
            sounds.forEach { it.stop(soundPool) }
            sounds.clear()
            unloadAll()
            // Cancels pending starts, finish timers and the load check, so nothing fires after
            // stopping.
            handler.removeCallbacksAndMessages(null)
            playing = false

        }
    }

    fun unloadAll() {
        // loadedIds holds every sample id reported by onLoadComplete, including failed loads.
        loadedIds.forEach { soundPool?.unload(it) }
        loadedIds.clear()
    }

    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        loadedIds.add(sampleId)
        // A status of 0 means the sample loaded. Playback starts only when every sound in the list
        // is loaded.
        if (status == 0) {
            val sound = sounds.filter { it.id == sampleId }.firstOrNull()
            sound?.loaded = true
        }
        if (sounds.all { it.loaded }) {
            sounds.forEach { playSound(it) }
        }
    }

    fun playDigits(digits: IntArray, side: Int) {
        // A negative side is passed on as the side, with noise index 0; otherwise the side is 0
        // and the noise index is the negated side, so side 2 plays noise index -2.
        if (side < 0) {
            playRepeating(digits, side, 0)

        } else {
            playRepeating(digits, 0, side * -1)
        }
    }

    /**
     * Looping sounds get no finish timer, so onCompleted never fires. Only stop ends this.
     */
    fun playLoop(n: Int, side: Int, noiseIndex: Int?) {
        soundLibrary?.let { lib ->
            if (playing)
                return

            sounds.clear()
            Log.d(tag, "play")
            playing = true
            updateVolume()

            // The digit is always requested at position 0, and both sounds loop until stop.
            val digit = lib.getDigitSound(n, 0, side)
            digit.loop = true
            sounds.add(digit)

            if (noiseIndex != null) {
                val noise = lib.getNoiseSound(noiseIndex)
                noise.loop = true
                sounds.add(noise)
            }

            loadSounds()
        }
    }

    /**
     * times counts extra passes: with times = 2, onSequenceFinished replays twice, for three
     * passes in all.
     */
    fun playRepeating(digits: IntArray, side: Int, noiseIndex: Int?, random: Boolean = true, times: Int = 0) {
        if (playing)
            return

        repeatCount = times
        unloadAll()
        Log.d(tag, "play")
        playing = true
        updateVolume()
        scheduleDigits(digits, side, noiseIndex, random)
        loadSounds()
    }

    fun scheduleDigits(digits: IntArray, side: Int, noiseIndex: Int?, random: Boolean) {
        soundLibrary?.let { lib ->
            sounds.clear()

            var index = 0
            // Timing trace for digits with durations 600 and 700 ms and random off: the first
            // starts at 500, the second at 500 + 600 + 250 = 1350, and the tone's delay is 1350 +
            // 700 + 500 = 2550.
            var delay = 500
            digits.forEach { value ->
                val digit = lib.getDigitSound(value, index++, side)
                digit.calculateDuration(lib)
                digit.startDelay = delay
                sounds.add(digit)
                if (index == digits.size) {
                    delay += digit.durationInMilliseconds + 500
                } else {
                    delay += digit.durationInMilliseconds + 250
                    if (random)
                        // Adds a gap of 0 to 100 ms in steps of 10 between digits.
                        delay += this.random.nextInt(11) * 10
                }
            }

            if (noiseIndex != null)
                scheduleTone(noiseIndex, delay)
        }
    }

    fun scheduleTone(toneIndex: Int, startDelay: Int) {
        soundLibrary?.let { lib ->
            val tone = lib.getNoiseSound(toneIndex)
            // The computed delay goes into timeOut; playSound stops a sound whose timeOut is
            // positive when its finish timer fires.
            tone.timeOut = startDelay
            sounds.add(tone)
        }
    }

    fun playSound(sound: SoundWrapper) {
        // Two posts per sound: one starts it after startDelay, and for non-looping sounds another
        // marks it finished after its total time.
        handler.postDelayed({ sound.play(soundPool) }, sound.startDelay.toLong())
        if (!sound.loop) {
            handler.postDelayed({
                if (sound.timeOut > 0)
                    sound.stop(soundPool)
                sound.finished = true
                onSequenceFinished()

            }, sound.getTotalTime().toLong())
        }
    }

    fun onSequenceFinished() {
        // Runs after each finish timer but acts only when the whole sequence is done; on a repeat
        // it clears the finished flags and reschedules every sound.
        if (sounds.all { it.finished }) {
            if (repeatCount > 0) {
                repeatCount--
                sounds.forEach {
                    it.finished = false
                    playSound(it)
                }
            } else {
                playing = false
                unloadAll()
                listener?.onCompleted()
            }
        }
    }

    fun soundExists(side: Int): Boolean {
        // Uses the same sign rule as playDigits: a positive side checks noise sound -side,
        // otherwise it checks digit 0 for that side.
        return if (side > 0) soundLibrary?.getNoiseSound(side * -1)?.exists() ?: false else soundLibrary?.getDigitSound(
            0,
            0,
            side
        )?.exists() ?: false
    }
}
