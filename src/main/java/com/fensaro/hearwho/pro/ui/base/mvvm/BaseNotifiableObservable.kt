/*
 * Sends one set of data-binding callbacks across many notifiers, so each registered callback hears
 * every change once per added notifier.
 */
package com.fensaro.hearwho.pro.ui.base.mvvm

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

/**
 * Holds the property-changed callbacks for the notifiers registered with addNotifiable. A change
 * is reported with each registered notifier as its sender, since a binding only accepts changes
 * whose sender is the object it observes.
 */
class BaseNotifiableObservable : FieldChangeNotifier {

    private val callbacks = PropertyChangeRegistry()

    private val notifiables = ArrayList<FieldChangeNotifier>()

    /**
     * Duplicates are not filtered, so adding a notifier twice doubles its notifications, and
     * nothing here removes one.
     */
    fun addNotifiable(notifiableObservable: FieldChangeNotifier) {
        notifiables.add(notifiableObservable)
    }

    override fun notifyFieldsChanged(vararg ids: Int) {
        // Ids form the outer loop. Example: ids 1 and 2 with notifiers A and B send (A,1), (B,1),
        // (A,2), (B,2). With no notifiers, nothing is sent.
        ids.forEach { id -> notifiables.forEach { callbacks.notifyChange(it, id) } }
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }
}
