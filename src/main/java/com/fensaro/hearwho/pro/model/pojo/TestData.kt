/*
 * Mutable record of one test result; every parameter has a default, so an empty instance can be
 * built and filled in later.
 */
package com.fensaro.hearwho.pro.model.pojo

import com.fensaro.dintest.Models.DigitTriplet

import java.util.ArrayList

/**
 * Location, device details and triplet history default to null.
 */
class TestData (
    var test_date: Long = 0,
    var language_code: String = "",
    var digit_set: Int = 0,
    var digit_playback_type: Int = 0,
    var gender: Int = 0,
    var pass: Boolean = false,
    var snr: Double = 0.0,
    var birth_year: Int = 0,
    var duration: Long = 0,
    var self_test: Boolean = true,
    var volume: Int = 0,
    var location: LocationData? = null,
    var device_details: DeviceData? = null,
    var tripletsHistory: ArrayList<DigitTriplet>? = null
)
