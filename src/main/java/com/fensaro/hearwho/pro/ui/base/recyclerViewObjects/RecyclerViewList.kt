/*
 * An ArrayList that notifies a weakly held ChangeListener only when notifyChanged is called; edits
 * such as removeAt send nothing, and an unset or collected listener is skipped.
 */
package com.fensaro.hearwho.pro.ui.base.recyclerViewObjects

import java.lang.ref.WeakReference

class RecyclerViewList<T>: ArrayList<T>(){

    private var callBack: WeakReference<ChangeListener>? = null

    fun setCallBack(callBack: WeakReference<ChangeListener>) {
        this.callBack = callBack
    }

    fun notifyChanged() {
        callBack?.get()?.onDataChanged()
    }

    override fun removeAt(index: Int): T {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size


    interface ChangeListener{
        fun onDataChanged()
    }
}
