/*
 * Lets the presenter ask the activity to refresh its page indicator.
 */
package com.fensaro.hearwho.pro.ui.pages.profile

interface ProfileView {
    fun updatePageIndicator()
}
