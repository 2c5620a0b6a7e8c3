package com.fensaro.hearwho.pro.ui.base.mvvm

import androidx.databinding.Observable

/**
 * Observable that can explicitly notify of changes to several fields at once.
 */
interface FieldChangeNotifier : Observable {

    /**
     * Accepts any number of field ids in one call, including none.
     */
    fun notifyFieldsChanged(vararg ids: Int)
}
