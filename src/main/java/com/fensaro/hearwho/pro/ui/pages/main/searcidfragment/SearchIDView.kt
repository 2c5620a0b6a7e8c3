/*
 * The callback passes no result data; it only signals that a posting happened.
 */
package com.fensaro.hearwho.pro.ui.pages.main.searcidfragment

/**
 * State side of SearchIDViewModel, told each time search results are posted.
 */
interface SearchIDView {
    fun onResultsPosted()
}
