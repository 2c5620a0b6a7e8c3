/*
 * Checks for a headset through AudioManager and the default Bluetooth adapter, and reads and
 * writes strings and booleans in one private SharedPreferences file named "hearWHO".
 */
package com.fensaro.util

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import com.fensaro.core.config.AppConfig

private fun getPrefs(context: Context): SharedPreferences =
    context.getSharedPreferences("hearWHO", Context.MODE_PRIVATE)

fun isBluetoothConnected(context: Context?): Boolean {
    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    return bluetoothAdapter != null && bluetoothAdapter.getProfileConnectionState(
        BluetoothProfile.HEADSET
    ) == BluetoothProfile.STATE_CONNECTED
}

/**
 * With AppConfig.loggingEnabled set this reports true without checking hardware. Otherwise a wired
 * headset, then a connected Bluetooth headset profile, counts as connected, and a null context
 * gives false.
 */
fun isHeadsetConnected(context: Context?): Boolean {
    return if (AppConfig.loggingEnabled) {
        true
    } else {
        if (context == null) {
            return false
        }
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioManager.isWiredHeadsetOn) {
            return true
        } else {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            bluetoothAdapter != null && bluetoothAdapter.getProfileConnectionState(
                BluetoothProfile.HEADSET
            ) == BluetoothProfile.STATE_CONNECTED
        }
    }
}

fun Context.loadString(key: String, default: String): String? {
    return getPrefs(this).getString(key, default)
}

fun Context.loadBoolean(key: String, default: Boolean): Boolean {
    return getPrefs(this).getBoolean(key, default)
}

/**
 * apply updates the in-memory preferences at once and writes to disk in the background, so a
 * following load sees the new value.
 */
fun Context.storeBoolean(key: String, value: Boolean) {
    return getPrefs(this).edit().putBoolean(key, value).apply()
}

/**
 * Missing keys read back as an empty string, not null.
 */
fun Context.loadString(key: String): String? {
    return getPrefs(this).getString(key, "")
}

fun Context.storeString(key: String, value: String) {
    getPrefs(this).edit().putString(key, value).apply()
}
