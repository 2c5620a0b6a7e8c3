/*
 * Declares the screens and actions a host can trigger: main sections, help pages, search modes,
 * data export or sharing, the disclaimer, and per-test views selected by test id.
 */
package com.fensaro.hearwho.pro.ui.pages.main

/**
 * Navigation and actions MainActivity offers to the main view models and presenters (their host).
 */
interface MainNavigator {
    fun exportData()
    fun shareTestData()
    fun showNoTestDataMessage()
    fun showFaq()
    fun showAbout()
    fun showHome()
    fun showHistory()
    fun showSearchId()
    fun showSearchByDate()
    fun showNotice()
    fun showHealthWorkerCheck()
    fun showHealthWorkerInstructions()
    fun showDisclaimerIfNeeded()
    fun openPlayStoreListing()
    fun openProfile(testId: Long)
    fun openTestDetail(testId: Long)
    fun openNewProfile()
}
