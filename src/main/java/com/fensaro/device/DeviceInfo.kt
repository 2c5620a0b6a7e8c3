/*
 * Reads the running OS release string and device model from android.os.Build.
 */
package com.fensaro.device

import android.os.Build

class DeviceInfo {
    fun getOSVersion(): String = Build.VERSION.RELEASE
    fun getModel(): String = Build.MODEL
}
