/*
 * Supplies PCM short buffers to onSamples at sampleRate until stop is called.
 */
package com.galrerix.soundmonitor

interface PcmProvider {
    val sampleRate: Int
    val bufferSize: Int
    fun startCapture(
        onStart: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?,
        onSamples: (ShortArray) -> Unit
    )

    fun stop()
}
