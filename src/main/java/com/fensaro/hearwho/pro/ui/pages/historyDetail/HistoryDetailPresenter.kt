/*
 * Presenter with no behaviour of its own; it only types the activity's binding against its two
 * interfaces.
 */
package com.fensaro.hearwho.pro.ui.pages.historyDetail

import com.fensaro.di.viewmodel.ViewModelBase
import javax.inject.Inject

class HistoryDetailPresenter @Inject constructor() : ViewModelBase<HistoryDetailPresenterView, HistoryDetailView>() {
}
