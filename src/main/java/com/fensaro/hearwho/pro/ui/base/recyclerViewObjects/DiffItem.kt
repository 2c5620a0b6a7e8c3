/*
 * Base for list elements that DiffCallback can compare and that data binding can observe, since it
 * extends BaseObservable.
 */
package com.fensaro.hearwho.pro.ui.base.recyclerViewObjects

import androidx.databinding.BaseObservable

abstract class DiffItem<T>: BaseObservable(){

    abstract fun areTheSame(o: T): Boolean

    abstract fun isContentSame(o: T): Boolean

    fun <V> bindable(item: V, position: Int): ItemBinding<V> {
        return ItemBinding(item, position, this)
    }

    class ItemBinding<T>(item: T, position: Int, notifiableObservable: BaseObservable)
}
