/*
 * Sends events to Firebase Analytics. Every event passes shouldSend, because isLoggable returns
 * true. transform wraps the event in an EventBundle, and send builds the Firebase event name from
 * that bundle's three strings and logs it.
 */
package com.fensaro.hearwho.pro.analytics

import android.content.Context
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseSink(context: Context) : EventSink<EventBundle>() {
    private var firebase: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    override fun shouldSend(event: AnalyticsEvent) : Boolean{
        return event.isLoggable()
    }

    override fun transform(event: AnalyticsEvent) : EventBundle{
        val transformedEvent = EventBundle(event)
        transformedEvent.create(event)
        return transformedEvent
    }

    override fun send(transformedEvent: EventBundle) {
        val bundle = transformedEvent.bundle
        // For example, activity home, type tap and description start button give "home_tap_start
        // button", which the cleanup below turns into "home_tap_start_button".
        var postedEvent: String = "${bundle["activity"]}_${ bundle["event_type"]}_${bundle["event_description"]}"
        // Firebase drops names longer than 40 chars or with characters other than letters, digits and _.
        postedEvent = postedEvent.replace(Regex("[^A-Za-z0-9_]"), "_").take(40)
        // The whole bundle is sent as parameters, so all three values stay readable even when the
        // name is cut short.
        firebase.logEvent(postedEvent, transformedEvent.bundle)
        Log.d("EventPosted", postedEvent)
    }

}
