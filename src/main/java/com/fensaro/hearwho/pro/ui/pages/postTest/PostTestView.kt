/*
 * Lists the callbacks the post-test activity handles, adding navigation and sharing to those of
 * ResultView.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest

import com.fensaro.hearwho.pro.ui.pages.postTest.result.ResultView

interface PostTestView : ResultView
{
    fun openTestInstructions(isHeadPhonesCorrect: Boolean)

    fun showShareScreen()
    fun showTestSummary()

    fun shareImage()

    fun shareImageWithSubject()
    fun showResult(isEar: Boolean)
}
