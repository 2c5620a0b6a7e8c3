/*
 * Rx helpers that run a lambda on the main thread after a delay or right away, on the computation
 * scheduler, or inside a catch-all.
 */
package com.fensaro.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Disposing the returned Disposable before the delay elapses cancels the action.
 */
fun <R> Any.runOnUIDelayedInMs(action: () -> R, delay: Long): Disposable {
    return Observable
        .timer(delay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            action.invoke()
        }
}

inline fun <R> Any.runOnComputation(crossinline action: () -> R) {
    Observable.just(0)
        .observeOn(Schedulers.computation()).subscribe {
            action.invoke()
        }
}

inline fun <R> Any.runOnUI(crossinline action: () -> R) {
    Observable.just(0)
        .observeOn(AndroidSchedulers.mainThread()).subscribe {
            action.invoke()
        }
}

/**
 * Only Exception is caught and printed; Errors still propagate, and the action's result is
 * discarded.
 */
inline fun <R> Any.catchAndIgnoreErrors(action: () -> R) {
    try {
        action.invoke()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
