/*
 * Plain holder for a city, country and time zone, each defaulting to empty.
 */
package com.fensaro.hearwho.pro.model.pojo

class LocationData( var city: String = "", var country: String = "", var time_zone: String = "")
