/*
 * Each test kind has a fixed length: DEMO 4, DEV 7, FULL 24.
 */
package com.fensaro.dintest.enums

enum class TestType {
    FULL,
    DEV,
    DEMO;

    val length: Int
        get() = when (this) {
            DEMO -> 4
            DEV -> 7
            FULL -> 24
        }
}
