/*
 * Presenter that answers every close request by finishing its host.
 */
package com.fensaro.hearwho.pro.ui.pages.scoreMeaning

import com.fensaro.di.viewmodel.ViewModelBase
import javax.inject.Inject

class ScoreMeaningPresenter @Inject constructor()
    : ViewModelBase<ScoreMeaningView, ScoreMeaningNavigator>() {

    /**
     * Returns true even when no host is attached and so nothing finishes.
     */
    override fun canClose() : Boolean {
        close()
        return true
    }

    fun close() {
        host?.finish()
    }
}
