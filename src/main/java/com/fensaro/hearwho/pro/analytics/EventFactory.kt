/*
 * Builds AnalyticsEvent objects whose params map holds the type and description under the two keys
 * that EventBundle later reads.
 */
package com.fensaro.hearwho.pro.analytics

import java.util.HashMap

class EventFactory {

    private val EVENT_TYPE = "event_type"
    private val EVENT_DESCRIPTION = "event_description"

    fun createEvent(tag: String, eventType: String, eventDesc: String): AnalyticsEvent {
        val params = HashMap<String, Any>()
        params.put(EVENT_TYPE, eventType)
        params.put(EVENT_DESCRIPTION, eventDesc)
        // The tag becomes the event name, which EventBundle stores under activity.
        return AnalyticsEvent(name = tag, params = params)
    }
}
