/*
 * Host calls that ConsentPresenter makes; DisclaimerActivity implements them through
 * DisclaimerActivityView.
 */
package com.fensaro.hearwho.pro.ui.pages.disclaimer.consent

interface ConsentNavigator {
    fun finishWithDeny()
    fun showCheckFragment()
    fun finishWithBack()
}
