package com.galrerix.soundmonitor

import org.jtransforms.fft.DoubleFFT_1D
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Averages dB spectra in linear power, e.g. 0 dB and 10 dB give 10*log10(5.5) ≈ 7.4 dB. Null for
 * an empty list; output length follows the first array.
 */
fun averageSpectra(arrays: List<DoubleArray>): DoubleArray? {
    if (arrays.isEmpty()) return null

    val averaged = DoubleArray(arrays.first().size)
    arrays.forEach { array ->
        array.forEachIndexed { index, value ->
            averaged[index] += 10.toDouble().pow(value / 10.0)
        }
    }
    averaged.indices.forEach { i ->
        averaged[i] = 10 * log10(averaged[i] / arrays.size)
    }
    return averaged
}

/**
 * Energy mean of one array; an empty array yields NaN.
 */
fun meanPowerDb(values: DoubleArray): Double {
    val mean = values.fold(0.0) { acc, v -> acc + 10.0.pow(v / 10.0) }
    return 10 * log10(mean / values.size)
}

/**
 * Sums linear power, e.g. three values of 0 dB give about 4.8 dB; an empty array gives -Infinity.
 */
fun totalPowerDb(values: DoubleArray): Double {
    val total = values.map { 10.0.pow(it / 10) }.sum()
    return 10 * log10(total)
}

/**
 * Sums power over consecutive triples; a leftover 1 or 2 values is dropped, so 29 values give 9
 * bands.
 */
fun toOctaveBands(values: DoubleArray?): DoubleArray? = values?.toList()
    ?.windowed(3, 3, partialWindows = false)
    ?.map { band -> totalPowerDb(band.toDoubleArray()) }
    ?.toDoubleArray()

/**
 * Lay the PCM samples out as interleaved (real, imaginary) pairs and run the FFT on that buffer.
 */
fun pcmToComplexSpectrum(pcmBuffer: ShortArray): DoubleArray {
    // Holds n complex values as 2n doubles, with every imaginary part zero.
    val fftBuffer = DoubleArray(pcmBuffer.size * 2)
    pcmBuffer.forEachIndexed { i, sample ->
        fftBuffer[2 * i] = sample.toDouble()
        fftBuffer[2 * i + 1] = 0.0
    }
    DoubleFFT_1D(pcmBuffer.size.toLong()).complexForward(fftBuffer)
    return fftBuffer
}

/**
 * Return the magnitude of each interleaved (real, imaginary) pair.
 */
fun complexToMagnitude(fftBuffer: DoubleArray): DoubleArray {
    // One magnitude per complex pair, so half the buffer's length.
    val mag = DoubleArray(fftBuffer.size / 2)
    for (i in mag.indices) {
        val real = fftBuffer[2 * i]
        val imag = fftBuffer[2 * i + 1]
        mag[i] = sqrt(real * real + imag * imag)
    }
    return mag
}

/**
 * Hz to bin: round(value * multiplier / divisor), e.g. 1122 at 44100 Hz with 4096 samples gives
 * round(104.2) = 104.
 */
fun scaleBinIndex(value: Int, divisor: Int, multiplier: Int): Int {
    return Math.round(value.toDouble() * multiplier / divisor).toInt()
}

fun scaleBinIndices(indices: IntArray?, divisor: Int, multiplier: Int): IntArray? {
    if (indices == null) return null
    return IntArray(indices.size) { scaleBinIndex(indices[it], divisor, multiplier) }
}

/**
 * Contiguous bands: band i spans from the previous upper bin (first from startBin) through
 * bins[i] inclusive, so neighbours share a boundary bin. copyOfRange throws if a bin exceeds the
 * spectrum length.
 */
fun spectrumToBandLevels(
    powerSpectrum: DoubleArray,
    startBin: Int?,
    bins: IntArray?
): DoubleArray? {
    if (bins == null || startBin == null) return null

    val output = DoubleArray(bins.size)
    var binIndex: Int = startBin
    for (i in output.indices) {
        val upperIndex = bins[i] + 1

        // sum up a block of bins
        val bandPower = powerSpectrum.copyOfRange(binIndex, upperIndex).sum()

        // convert to dB
        output[i] = 20 * log10(abs(bandPower))

        binIndex = bins[i]
    }
    return output
}

/**
 * Independent bands from lowerBins[i] up to but excluding upperBins[i]; lowerBins needs at least
 * upperBins.size entries.
 */
fun spectrumToBandLevels(
    powerSpectrum: DoubleArray,
    lowerBins: IntArray?,
    upperBins: IntArray?
): DoubleArray? {
    if (lowerBins == null || upperBins == null) return null

    val output = DoubleArray(upperBins.size)
    for (i in output.indices) {
        val bandPower = powerSpectrum.copyOfRange(lowerBins[i], upperBins[i]).sum()
        output[i] = 20 * log10(abs(bandPower))
    }
    return output
}

// helper to do both in one call
fun pcmToBandLevels(
    pcmBuffer: ShortArray,
    startBin: Int?,
    bins: IntArray?
): DoubleArray? {
    return spectrumToBandLevels(
        complexToMagnitude(pcmToComplexSpectrum(pcmBuffer)),
        startBin,
        bins
    )
}

fun pcmToBandLevels(
    pcmBuffer: ShortArray,
    lowerBins: IntArray?,
    upperBins: IntArray?
): DoubleArray? {
    return spectrumToBandLevels(
        complexToMagnitude(pcmToComplexSpectrum(pcmBuffer)),
        lowerBins,
        upperBins
    )
}
