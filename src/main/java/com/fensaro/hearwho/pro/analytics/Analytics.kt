/*
 * Entry point for screen analytics: track builds an event with EventFactory and passes it to
 * AnalyticsDispatcher, but only in production builds.
 */
package com.fensaro.hearwho.pro.analytics

import android.content.Context
import com.fensaro.core.config.AppConfig

class Analytics(context: Context){
    private var dispatcher: AnalyticsDispatcher? = null
    private var eventFactory: EventFactory? = null

    init{
        dispatcher = AnalyticsDispatcher(context)
        eventFactory = EventFactory()
    }
    /**
     *  Search for an instance of analytics object or create one if it does not already exist.
     */
    companion object{
        var instance: Analytics? = null
        /**
         * The context from the first call builds the dispatcher. Contexts passed on later calls
         * are ignored, because the stored instance is returned instead.
         */
        fun getOrCreate(context: Context): Analytics{
            if (instance == null)
                instance = Analytics(context)
            return instance!!
        }
    }

    fun track(screen: String, type: String, description: String){
        if(AppConfig.production)
        dispatcher?.dispatch(eventFactory!!.createEvent(screen,type,description))
    }

}
