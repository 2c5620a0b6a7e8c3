/*
 * Host contract for the history screen, adding nothing to ResultView.
 */
package com.fensaro.hearwho.pro.ui.pages.historyDetail

import com.fensaro.hearwho.pro.ui.pages.postTest.result.ResultView

interface HistoryDetailView : ResultView {
}
