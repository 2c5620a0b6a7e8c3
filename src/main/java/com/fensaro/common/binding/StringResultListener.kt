/*
 * Callback contract that delivers a single string result.
 */
package com.fensaro.common.binding

interface StringResultListener {
    fun onResult(stringResult: String)
}
