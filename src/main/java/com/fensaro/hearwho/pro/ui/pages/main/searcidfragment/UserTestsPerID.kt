/*
 * Pairs one search ID with the test results shown beneath it when it is expanded.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searcidfragment

data class UserTestsPerID(val searchID: SearchID, val userTests: List<SearchIDChild>)
