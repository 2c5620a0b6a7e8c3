/*
 * Test record that holds triplets as a read-only List and has no location or device fields.
 */
package com.fensaro.hearwho.pro.model.pojo

import com.fensaro.dintest.Models.DigitTriplet

/**
 * Defaults differ from TestData: digit_set 1, digit_playback_type 2, gender 1, pass true.
 */
class TestPostData (
    var test_date: Long = 0,
    var language_code: String = "",
    var digit_set: Int = 1,
    var digit_playback_type: Int = 2,
    var gender: Int = 1,
    var pass: Boolean = true,
    var snr: Double = 0.0,
    var birth_year: Int = 0,
    var duration: Long = 0,
    var self_test: Boolean = true,
    var volume: Int = 0,
    var triplets: List<DigitTriplet>? = null
)
