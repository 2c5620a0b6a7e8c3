/*
 * Host calls that CheckPresenter makes, implemented by DisclaimerActivity.
 */
package com.fensaro.hearwho.pro.ui.pages.disclaimer.model

interface CheckView {
    fun showDisclaimerFragment()
    fun finishWithAccept()
}
