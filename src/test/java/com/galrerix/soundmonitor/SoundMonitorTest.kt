/*
 * Drives SoundMonitor with a synthetic 1 kHz sine fed through a fake PcmProvider, waits for the
 * first averaged spectrum, and checks that the third-octave band levels peak at 1 kHz at the
 * expected level and that weighting and per-band calibration offsets are added to it.
 */
package com.galrerix.soundmonitor

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.log10
import kotlin.math.roundToInt
import kotlin.math.sin

class SoundMonitorTest {
    /** Feeds the same PCM buffer every 10 ms until stopped. */
    private class ToneProvider(val pcm: ShortArray) : PcmProvider {
        override val sampleRate = 16000
        override val bufferSize = pcm.size
        @Volatile private var running = true
        override fun startCapture(onStart: (() -> Unit)?, onError: ((Throwable) -> Unit)?, onSamples: (ShortArray) -> Unit) {
            onStart?.invoke()
            while (running) { onSamples(pcm); Thread.sleep(10) }
        }
        override fun stop() { running = false }
    }

    private fun levelsOf(monitor: SoundMonitor): DoubleArray {
        val done = CountDownLatch(1)
        var levels: DoubleArray? = null
        // A report before the first buffer is null; the first one with levels is taken.
        monitor.startMonitoring(pollingEveryMs = 200, repeating = true, onSpectraAveraged = { if (it != null && levels == null) { levels = it; done.countDown() } })
        // If no report arrives within 10 s, levels stays null and the !! below fails the test.
        done.await(10, TimeUnit.SECONDS)
        monitor.stopMonitoring()
        return levels!!
    }

    // 1 kHz falls on FFT bin 64 of 1024 at 16 kHz; its complex magnitude is amplitude * N / 2.
    private val amplitude = 10000.0
    /**
     * The 1024 samples hold exactly 1000 * 1024 / 16000 = 64 cycles; expectedDb is 20 *
     * log10(5,120,000), about 134.2 dB.
     */
    private val tone = ShortArray(1024) { (amplitude * sin(2 * PI * 1000 * it / 16000)).roundToInt().toShort() }
    private val expectedDb = 20 * log10(amplitude * 1024 / 2)
    private val band1k = 15 // 31, 40, ... 800, 1000 Hz

    @Test
    fun sineOf1kHzPeaksInThe1kHzThirdOctaveBand() {
        val levels = levelsOf(SoundMonitor(ToneProvider(tone)))
        assertEquals(24, levels.size) // bands centred below 8 kHz
        assertEquals(band1k, levels.indices.maxByOrNull { levels[it] })
        assertEquals(expectedDb, levels[band1k], 0.05)
    }

    @Test
    fun weightingAndCalibrationOffsetsAddToTheBandLevel() {
        val monitor = SoundMonitor(ToneProvider(tone), SoundMonitor.Companion.WeightingFilter.A_WEIGHTING)
        // The offsets are set before monitoring starts, and only band 15 gets a non-zero one.
        monitor.calibrationOffsets = DoubleArray(24) { if (it == band1k) -30.0 else 0.0 }
        val levels = levelsOf(monitor)
        // A-weighting is 0 dB at 1 kHz, so only the calibration moves it
        assertEquals(expectedDb - 30.0, levels[band1k], 0.05)
    }
}
