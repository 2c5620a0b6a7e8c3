/*
 * Measures sound from a PcmProvider. startMonitoring rebuilds the band layout and offsets, checks
 * them, starts capture on its own thread and arms two Timers. Once the start delay has passed,
 * processSamples turns each buffer into offset band levels in dB and queues them in
 * pendingSpectra. The report timer drains the queue through averagePendingSpectra into
 * onSpectraAveraged. stopMonitoring clears the queue, stops the provider and cancels both timers.
 */
package com.galrerix.soundmonitor

import java.util.Collections
import java.util.Timer
import java.util.TimerTask

/**
 * Turns PcmProvider buffers into offset band levels and reports their power average on a timer;
 * configuration is re-read on every startMonitoring.
 */
class SoundMonitor(
    val pcmProvider: PcmProvider,
    var weightingFilter: WeightingFilter = WeightingFilter.Z_WEIGHTING,
    private val bandsSelection: BandsSelection = BandsSelection.THIRD_OCTAVE
) {
    companion object {
        enum class BandsSelection {
            OCTAVE,
            THIRD_OCTAVE,
            CUSTOM,
            CUSTOM_CONSECUTIVE
        }

        class SoundMonitorConfigurationException(message: String) : Exception(message)

        /**
         * A_WEIGHTING holds one dB offset per default band center, 29 in all; Z_WEIGHTING and
         * CUSTOM hold none, and updateWeightingOffsets decides what each one means.
         */
        enum class WeightingFilter(val offsets: DoubleArray?) {
            Z_WEIGHTING(null),
            A_WEIGHTING(
                doubleArrayOf(
                    -39.4, -34.6, -30.2, -26.2, -22.5, -19.1, -16.1, -13.4, -10.9, -8.6, -6.6,
                    -4.8, -3.2, -1.9, -0.8, 0.0, 0.6, 1.0, 1.2, 1.3, 1.2, 1.0, 0.5, -0.1, -1.1,
                    -2.5, -4.3, -6.6, -9.3
                )
            ),
            CUSTOM(null)
        }

        /**
         * Third-octave centers in Hz; trimBandsToSampleRate drops those at or above Nyquist.
         */
        private val defaultBandCenters = intArrayOf(31, 40, 50, 63, 80, 100, 125, 160, 200, 250,
            315, 400, 500, 630, 800, 1000, 1250, 1600, 2000, 2500, 3150, 4000, 5000, 6300, 8000,
            10000, 12500, 16000, 20000)
        /**
         * Upper edge in Hz of the band at the same index; scaled to FFT bins these become
         * bandBins.
         */
        private val defaultBandUpperLimits = intArrayOf(36, 45, 56, 71, 89, 112, 141, 178, 224, 282,
            355, 447, 562, 708, 891, 1122, 1413, 1778, 2239, 2818, 3548, 4467, 5623, 7079, 8913,
            11220, 14130, 17780, 22390)
    }

    private var weightingOffsets: DoubleArray? = null
    /**
     * Lower edge in Hz of the first contiguous band; each later band starts where the previous one
     * ended.
     */
    private var firstBandStartHz: Int = 22
    private var bandCenters = defaultBandCenters
    private var bandUpperLimits = defaultBandUpperLimits
    private var bandLowerLimits: IntArray? = null
    private var bandBins: IntArray? = null
    var calibrationOffsets: DoubleArray? = null
    /**
     * Weighting plus calibration offsets in dB, added to every band-level array before it is
     * queued.
     */
    private var totalOffsets: DoubleArray? = null
    private var onSpectrumUpdate: ((DoubleArray) -> Unit)? = null

    private var customBandBins: IntArray? = null
    private var firstBandStartBin: Int? = null
    // The capture thread adds while the report timer copies and clears, so both hold its lock.
    private val pendingSpectra = Collections.synchronizedList(ArrayList<DoubleArray>())
    /**
     * Starts true, so buffers are dropped until the ignoreTimer task clears the flag.
     */
    private var ignoringSamples = true

    private var ignoreTimer = Timer()
    private var reportTimer = Timer()

    init {
        configureBands()
    }

    /**
     * The cancelled timers are replaced on the next startMonitoring, so the monitor can be started
     * again after this.
     */
    fun stopMonitoring() {
        pendingSpectra.clear()
        pcmProvider.stop()
        ignoreTimer.cancel()
        reportTimer.cancel()
    }

    /**
     * Runs from init and again on every startMonitoring. Octave and third-octave modes first reset
     * to the default tables, because an earlier trim replaced them with shorter copies; the other
     * modes keep whatever arrays are set.
     */
    private fun configureBands() {
        if (listOf(BandsSelection.OCTAVE, BandsSelection.THIRD_OCTAVE).contains(bandsSelection)) {
            firstBandStartHz = 22
            bandCenters = defaultBandCenters
            bandUpperLimits = defaultBandUpperLimits
        }

        // discard higher than nyquist
        trimBandsToSampleRate()

        // prepare FFT bin indexes
        bandBins = scaleBinIndices(bandUpperLimits, pcmProvider.sampleRate, pcmProvider.bufferSize)
        // With 44100 Hz and a 4096-sample buffer, 22 Hz maps to round(22 * 4096 / 44100) =
        // round(2.04) = bin 2, and the 36 Hz edge maps to bin 3.
        firstBandStartBin = scaleBinIndex(firstBandStartHz, pcmProvider.sampleRate, pcmProvider.bufferSize)

        if (bandsSelection == BandsSelection.CUSTOM) {
            customBandBins = scaleBinIndices(
                bandLowerLimits,
                pcmProvider.sampleRate,
                pcmProvider.bufferSize
            )
        }
        // Runs last so a changed weightingFilter or calibrationOffsets applies on the next
        // startMonitoring.
        updateWeightingOffsets()
    }

    /**
     * CUSTOM keeps whatever weightingOffsets already holds. When weighting and calibration both
     * exist, they are summed by index over the weighting's length; when only one exists, it is
     * used as it is.
     */
    private fun updateWeightingOffsets() {
        weightingOffsets = when (weightingFilter) {
            WeightingFilter.A_WEIGHTING -> WeightingFilter.A_WEIGHTING.offsets
            WeightingFilter.Z_WEIGHTING -> null
            else -> weightingOffsets
        }

        totalOffsets = weightingOffsets?.let {
            it.applyOffsets(calibrationOffsets)
        } ?: calibrationOffsets
    }

    /**
     * Averages in power, so 60 and 70 dB give 10 * log10((10^6 + 10^7) / 2), about 67.4 dB, and an
     * empty queue gives null. OCTAVE then sums each run of three bands, so 29 bands become 9 and
     * the last two are dropped.
     */
    private fun averagePendingSpectra(): DoubleArray? {
        synchronized(pendingSpectra) {
            val averaged = averageSpectra(pendingSpectra.toList()).let {
                if (bandsSelection == BandsSelection.OCTAVE) {
                    toOctaveBands(it)
                } else {
                    it
                }
            }
            pendingSpectra.clear()
            return averaged
        }
    }

    /**
     * Keeps bands up to the last center below half the sample rate. At 32000 Hz, 12500 at index 26
     * is the last one kept, which leaves 27 bands; if no center qualifies, one band is still kept.
     */
    private fun trimBandsToSampleRate() {
        val maxValidIndex = bandCenters.indices.lastOrNull { index ->
            bandCenters[index] < (pcmProvider.sampleRate / 2)
        } ?: 0
        bandCenters = bandCenters.copyOfRange(0, maxValidIndex + 1)
        bandLowerLimits = bandLowerLimits?.copyOfRange(0, bandCenters.size)
        bandUpperLimits = bandUpperLimits.copyOfRange(0, bandCenters.size)
    }

    /**
     * Throws SoundMonitorConfigurationException before capture starts, and checks the arrays as
     * configureBands left them after trimming.
     */
    private fun validateConfiguration() {
        if (weightingFilter == WeightingFilter.CUSTOM && weightingOffsets == null) {
            throw SoundMonitorConfigurationException("Custom weightingOffsets must be set if custom weighting filter selected")
        }

        if (bandsSelection == BandsSelection.CUSTOM && bandLowerLimits == null) {
            throw SoundMonitorConfigurationException("bands, bandUpperLimits & bandLowerLimits must be set for BandsSelection.CUSTOM")
        }

        if (bandsSelection == BandsSelection.CUSTOM &&
            (
                bandCenters.size != bandLowerLimits?.size ||
                    bandCenters.size != bandUpperLimits.size
                )
        ) {
            throw SoundMonitorConfigurationException("bands, bandUpperLimits & bandLowerLimits array size should be equal")
        }

        if (bandsSelection == BandsSelection.CUSTOM_CONSECUTIVE &&
            (
                bandCenters.size != bandUpperLimits.size
                )
        ) {
            throw SoundMonitorConfigurationException("bands & bandUpperLimits array size should be equal")
        }
    }

    /**
     * The order matters: leftovers are cleared, bands and offsets are rebuilt from the current
     * settings, and they are validated so a bad setup throws before capture or timers start.
     * Samples in the first delayStartMs are dropped, and the first report follows pollingEveryMs
     * later; for example, 500 and 1000 give a first report at 1500 ms.
     */
    fun startMonitoring(
        pollingEveryMs: Long = 1_000,
        delayStartMs: Long = 0,
        repeating: Boolean = true,
        onStart: (() -> Unit)? = null,
        onSpectraAveraged: ((DoubleArray?) -> Unit)? = null,
        errorHandler: ((Throwable) -> Unit)? = null
    ) {
        pendingSpectra.clear()

        configureBands()
        validateConfiguration()
        startPcmProvider(onStart, errorHandler)
        ignoreSamplesFor(delayStartMs)
        scheduleReports(repeating, delayStartMs, pollingEveryMs, onSpectraAveraged)
    }

    private fun startPcmProvider(onStart: (() -> Unit)?, errorHandler: ((Throwable) -> Unit)?) {
        // startCapture runs on a new thread, so startMonitoring returns without waiting for it.
        Thread {
            pcmProvider.startCapture(onStart, errorHandler, { processSamples(it) })
        }.start()
    }

    private fun ignoreSamplesFor(delayStartMs: Long) {
        ignoringSamples = true
        // A cancelled Timer cannot be rescheduled, so each start cancels the old one and creates a
        // new one.
        ignoreTimer.cancel()
        ignoreTimer = Timer()
        ignoreTimer.schedule(object : TimerTask() {
            override fun run() {
                ignoringSamples = false
            }
        }, delayStartMs)
    }

    private fun scheduleReports(
        repeating: Boolean,
        delayStartMs: Long,
        pollingEveryMs: Long,
        onSpectraAveraged: ((DoubleArray?) -> Unit)?
    ) {
        reportTimer.cancel()
        reportTimer = Timer()
        if (repeating) {
            reportTimer.scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        onSpectraAveraged?.invoke(averagePendingSpectra())
                    }
                },
                delayStartMs + pollingEveryMs,
                pollingEveryMs
            )
        } else {
            // One-shot mode reports once, then stops capture and cancels both timers from inside
            // this task.
            reportTimer.schedule(object : TimerTask() {
                override fun run() {
                    onSpectraAveraged?.invoke(averagePendingSpectra())
                    stopMonitoring()
                }
            }, delayStartMs + pollingEveryMs)
        }
    }

    /**
     * Runs for each captured buffer. Band levels are null when the bins are not set, and then
     * nothing is queued; otherwise the offset spectrum is queued for the next report and also
     * passed to onSpectrumUpdate if that is set.
     */
    private fun processSamples(pcmData: ShortArray) {
        if (!ignoringSamples) {
            val band = when (bandsSelection) {
                // CUSTOM uses explicit lower and upper bins per band; other modes use contiguous
                // bands from firstBandStartBin.
                BandsSelection.CUSTOM -> pcmToBandLevels(pcmData, customBandBins, bandBins)
                else -> pcmToBandLevels(pcmData, firstBandStartBin, bandBins)
            }
            band?.let { power ->
                power.applyOffsets(totalOffsets).also { spectrum ->
                    pendingSpectra.add(spectrum)
                    onSpectrumUpdate?.invoke(spectrum)
                }
            }
        }
    }
}
