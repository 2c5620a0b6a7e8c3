/*
 * Callback a host implements to learn the user skipped the headset warning.
 */
package com.fensaro.common.state

interface HeadsetWarningListener {
    fun onSkipWarning()
}
