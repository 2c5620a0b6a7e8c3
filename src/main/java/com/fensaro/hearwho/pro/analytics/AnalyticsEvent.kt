/*
 * Holds an event name and a parameter map; isLoggable always returns true.
 */
package com.fensaro.hearwho.pro.analytics

import java.util.HashMap

class AnalyticsEvent(val name: String, val params: HashMap<String, Any>){
    fun isLoggable(): Boolean{
        return true
    }
    
}
