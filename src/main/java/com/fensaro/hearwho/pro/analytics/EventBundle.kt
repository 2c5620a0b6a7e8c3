/*
 * Copies an event's name, plus its event_type and event_description parameters, into an Android
 * Bundle built in the constructor.
 */
package com.fensaro.hearwho.pro.analytics

import android.os.Bundle

class EventBundle(event: AnalyticsEvent){

    val bundle: Bundle

    init{
        bundle = Bundle()
        bundle.putString("activity", event.name)
        // A missing key yields the string "null", since toString is called on a null value.
        bundle.putString("event_type", event.params["event_type"].toString())
        bundle.putString("event_description", event.params["event_description"].toString())
    }

    // Create a bundle from a custom event
    fun create(event: AnalyticsEvent) : EventBundle {
        return EventBundle(event)
    }

}
