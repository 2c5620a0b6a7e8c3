/*
 * Sends each event to its sinks in list order. The constructor adds one FirebaseSink, and this
 * class adds no others.
 */
package com.fensaro.hearwho.pro.analytics

import android.content.Context
import java.util.ArrayList

class AnalyticsDispatcher(context: Context) {

    private var sinks = ArrayList<EventSink<*>>()

    init{
        sinks.add(FirebaseSink(context))
    }

    companion object

    // Dispatch any event to all current sinks
    fun dispatch(event: AnalyticsEvent){
        for (sink in sinks){
            sink.post(event)
        }
    }
}
