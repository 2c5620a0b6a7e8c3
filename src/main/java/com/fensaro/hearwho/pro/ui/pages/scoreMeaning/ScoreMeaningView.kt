/*
 * Empty view contract; the screen offers no view methods to its presenter.
 */
package com.fensaro.hearwho.pro.ui.pages.scoreMeaning

interface ScoreMeaningView {

}
