/*
 * Presenter with no behaviour of its own; it only types the activity's binding against
 * DisclaimerActivityView.
 */
package com.fensaro.hearwho.pro.ui.pages.disclaimer

import com.fensaro.di.viewmodel.ViewModelBase
import javax.inject.Inject

class DisclaimerActivityPresenter @Inject constructor() : ViewModelBase<Any, DisclaimerActivityView>() {
}
