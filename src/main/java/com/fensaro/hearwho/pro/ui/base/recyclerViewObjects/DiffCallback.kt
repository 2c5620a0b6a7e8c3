/*
 * Feeds two lists of DiffItem elements to DiffUtil, letting each element type decide identity
 * through areTheSame and content equality through isContentSame.
 */
package com.fensaro.hearwho.pro.ui.base.recyclerViewObjects

import androidx.recyclerview.widget.DiffUtil

class DiffCallback<T: DiffItem<T>>(
    private val oldList: List<T>, private val newList: List<T>) : DiffUtil.Callback() {

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame has already matched.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].isContentSame(newList[newItemPosition])
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].areTheSame(newList[newItemPosition])
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }
}
