/*
 * Device and build details paired with an optional offsets array that stays null until set; the
 * strings default to empty and the OS version to zero.
 */
package com.fensaro.hearwho.pro.model.pojo

class OffsetsModel(
        var     deviceModelNr: String      = "",
        var     deviceOSVersion : Int      = 0,
        var     deviceManufacturer: String = "",
        var     softwareVersion: String    = "", //TODO : CHECK IF CAN USE Build.VERSION.SDK_INT instead?
        var     buildNumber     : String     = "",

        var     offSets   : DoubleArray?   = null
)
