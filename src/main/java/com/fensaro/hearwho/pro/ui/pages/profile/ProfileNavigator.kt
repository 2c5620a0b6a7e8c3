/*
 * Navigation callbacks the profile pages use to switch pages, open other screens or close. The
 * WithBackStack variants also push a back stack entry.
 */
package com.fensaro.hearwho.pro.ui.pages.profile

import com.fensaro.hearwho.pro.ui.pages.profile.editor.TestIdProvider

interface ProfileNavigator : TestIdProvider {
    fun showProfileSelectFragment()

    fun showAgeFragment()

    fun isFromHistory(): Boolean

    fun openTestInstructions()

    fun onBackFromFirstPage()

    fun openMainActivity()

    fun showAgeFragmentWithBackStack()

    fun showGenderFragment()

    fun showGenderFragmentWithBackStack()

    /**
     * Finish current activity
     */
    fun closeScreen()
}
