/*
 * All five properties are mutable with zero, false or null defaults, and nothing here validates
 * them.
 */
package com.fensaro.dintest.Models

/**
 * One trial of a DIN test: the digits presented and answered, the SNR they were played at and the
 * answer time in ms.
 */
class DigitTriplet {
    var duration: Int = 0
    var headphones: Boolean = false
    var presented: String? = null
    var response: String? = null
    var snr: Double = 0.0
}
