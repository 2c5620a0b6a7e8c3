/*
 * Host actions the result view model needs: sharing, closing, score meaning, saved id.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.result

interface ResultView {

    fun showShareOptions()
    fun getSavedId(): Long?
    fun closeScreen()
    fun showScoreMeaning()

}
