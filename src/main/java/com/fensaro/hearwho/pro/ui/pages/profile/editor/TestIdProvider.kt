/*
 * Exposes an optional test ID through getTestId, which may return null.
 */
package com.fensaro.hearwho.pro.ui.pages.profile.editor

interface TestIdProvider {
    fun getTestId() : Long?
}
