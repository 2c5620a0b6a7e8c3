/*
 * Two constants with no fields or behaviour of their own.
 */
package com.fensaro.dintest.enums

enum class DigitType{
    DICHOTIC,
    DIOTIC
}
