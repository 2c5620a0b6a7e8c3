/*
 * Builds a fixed list of sample DigitTriplet entries.
 */
@file:JvmName("TestPostDataKt")

package com.fensaro.hearwho.pro.model.pojo

import com.fensaro.dintest.Models.DigitTriplet

import java.util.ArrayList

fun fakeTriplet(): ArrayList<DigitTriplet> {
    return ArrayList<DigitTriplet>().apply {
        // Index it runs 0..3, so durations are 230..233 and snr is -12.0..-9.0; presented and
        // response never match.
        repeat(4) {
            add(DigitTriplet().apply {
                duration = 230 + it
                headphones = true
                presented = "123"
                response = "234"
                snr = (it-12).toDouble()
            })
        }
    }
}
