/*
 * Display callback the result view model calls to render the score.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.result

import com.fensaro.di.viewmodel.Marker

interface ResultDisplay : Marker {

    fun showResult()

}
