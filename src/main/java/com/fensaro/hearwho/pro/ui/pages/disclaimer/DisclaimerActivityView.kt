/*
 * Host contract of DisclaimerActivity, adding nothing to ConsentNavigator's calls.
 */
package com.fensaro.hearwho.pro.ui.pages.disclaimer

import com.fensaro.hearwho.pro.ui.pages.disclaimer.consent.ConsentNavigator

interface DisclaimerActivityView : ConsentNavigator {
}
