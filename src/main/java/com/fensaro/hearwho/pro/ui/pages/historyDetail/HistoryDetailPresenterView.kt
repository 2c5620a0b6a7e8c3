/*
 * Empty presenter-facing interface that adds only the Marker supertype.
 */
package com.fensaro.hearwho.pro.ui.pages.historyDetail

import com.fensaro.di.viewmodel.Marker

interface HistoryDetailPresenterView : Marker {
}
