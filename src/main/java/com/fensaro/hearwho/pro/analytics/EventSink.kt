package com.fensaro.hearwho.pro.analytics

//
// Event sinks post events to event handlers and typically define their event handlers and transformed event types
//
abstract class EventSink<E> {


    /**
     * transform and send run only when shouldSend returns true for this event.
     */
    fun post(event: AnalyticsEvent){
        if(shouldSend(event))
            send(transform(event))
    }

    protected abstract fun shouldSend(event: AnalyticsEvent): Boolean
    protected abstract fun transform(event: AnalyticsEvent): E
    protected abstract fun send(transformedEvent: E)

}
