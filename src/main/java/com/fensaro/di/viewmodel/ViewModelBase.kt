package com.fensaro.di.viewmodel

import android.content.Context
import androidx.annotation.CallSuper
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import com.fensaro.hearwho.pro.ui.base.mvvm.BaseNotifiableObservable
import com.fensaro.hearwho.pro.ui.base.mvvm.FieldChangeNotifier
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KProperty

/**
 * Base view model to provide a
 * uniform interface for other view models.
 * */
abstract class ViewModelBase<S, N>: ViewModel(), ActivityAware<N>,
    FieldChangeNotifier {
    @Inject
    lateinit var contextReference: WeakReference<Context>

    //Model field change notifier.
    private val observable = BaseNotifiableObservable()

    var state: S? = null
    var host: N? = null

    private var disposables = CompositeDisposable()

    //Route this model's own field changes through the observable.
    init {
        // This calls an open function from init, so an override runs before the subclass's own
        // properties are initialized.
        addNotifiable(this)
    }

    /**
     * setModel and the host property both write host. Only the property accepts null.
     */
    override fun setModel(o: N) {host = o}

    /**
     * Returns null once the context is collected. It throws if contextReference was never
     * injected.
     */
    val context: Context? get() = contextReference.get()

    /**
     * Every id in propertyId is notified each time the value changes.
     */
    fun <T> bindProperty(value: T, onChange: ((T) -> Unit)?, vararg propertyId: Int) = BindableProperty(value, propertyId, onChange, this)

    fun <T> bindProperty(value: T, vararg propertyId: Int) = BindableProperty(value, propertyId, null, this)

    fun <T> bindable(value: T, vararg propertyId: Int) = bindProperty(value, *propertyId)

    /**
     * Registers another field change notifier
     * with the [observable] object.
     * */
    open fun addNotifiable(notifiableObservable: FieldChangeNotifier) {
        observable.addNotifiable(notifiableObservable)
    }

    override fun notifyFieldsChanged(vararg propertyId: Int) {
        observable.notifyFieldsChanged(*propertyId)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        observable.addOnPropertyChangedCallback(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        observable.removeOnPropertyChangedCallback(callback)
    }

    /**
     * Adds a disposable to the list that is
     * handled in [onCleared].
     * */
    fun Disposable.addToClearList() = apply { disposables.add(this) }

    class BindableProperty<T>(
        private var value: T,
        private val br: IntArray,
        private var onChange: ((T) -> Unit)? = null,
               private val notifiableObservable: FieldChangeNotifier,
        private var forceNotify: Boolean = false
    ) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return value
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
            if(forceNotify || value != newValue) {
                // value is assigned before onChange runs, so the getter already returns the new
                // value inside the callback.
                value = newValue
                onChange?.invoke(newValue)
                // Each id is notified with its own call, in the order given.
                br.forEach { notifiableObservable.notifyFieldsChanged(it) }
            }
        }
    }

    /**
     * Set up closable state.
     */
    open fun canClose(): Boolean {
        // Returning true makes BindingActivity swallow the back press while this is the current
        // fragment's model.
        return false
    }

    @CallSuper
    override fun onCleared() {
        // Drops the activity and fragment references so the cleared model keeps neither alive.
        state = null
        host = null
        disposables.clear()
        super.onCleared()
    }

    open fun onShown() {}
    open fun onReady() {}
}
