/*
 * Each track call replaces the weak reference, so only the latest activity passed in is held.
 */
package com.fensaro.util

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Remembers the activity that last switched screens. Held weakly, so it keeps no activity alive.
 */
object ActivityTracker {

    private var current: WeakReference<Activity>? = null

    fun track(activity: Activity) {
        current = WeakReference(activity)
    }
}
