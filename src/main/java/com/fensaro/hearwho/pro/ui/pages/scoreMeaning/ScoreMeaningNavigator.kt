/*
 * Lets the presenter close the screen through its host.
 */
package com.fensaro.hearwho.pro.ui.pages.scoreMeaning

interface ScoreMeaningNavigator{
    fun finish()
}
