package com.fensaro.core.prefs

import android.content.Context
import com.fensaro.hearwho.pro.model.pojo.UserModel
import com.fensaro.sound.fromGson
import com.fensaro.sound.toGson
import com.fensaro.core.config.util.preferences.loadBoolean
import com.fensaro.core.config.util.preferences.loadString
import com.fensaro.core.config.util.preferences.storeBoolean
import com.fensaro.core.config.util.preferences.storeString
import javax.inject.Inject

/**
 * [AppPrefs] handles saving and loading user preferences.
 */
class AppPrefs @Inject constructor(private val context: Context) {
    /**
     * These strings are the stored preference keys. Renaming one makes earlier saved values
     * unreachable.
     */
    private val disclaimerKey = "DISCLAIMER_ACCEPTED"
    private val userModelKey = "USER_MODEL"
    private val calibrationKey = "DEVICE_CALIBRATION"
    private val healthWorkerKey = "HEALTH_WORKER_CHECKED"
    private val instructionsReadKey = "HW_INSTRUCTIONS_READ"
    private val permissionsKey = "PERMISSIONS_GRANTED"

    /**
     * Every access goes straight to storage with no caching, and unset flags read false.
     */
    var disclaimerAccepted: Boolean
        set(value) = context.storeBoolean(disclaimerKey, value)
        get() = context.loadBoolean(disclaimerKey, false)

    var healthWorkerChecked: Boolean
        set(value) = context.storeBoolean(healthWorkerKey, value)
        get() = context.loadBoolean(healthWorkerKey, false)

    var instructionsRead: Boolean
        set(value) = context.storeBoolean(instructionsReadKey, value)
        get() = context.loadBoolean(instructionsReadKey, false)

    var permissionsGranted: Boolean
        set(value) = context.storeBoolean(permissionsKey, value)
        get() = context.loadBoolean(permissionsKey, false)

    /**
     * Decoded on every read, so changes to the returned object persist only when it is assigned
     * back. Missing or undecodable data gives a default UserModel.
     */
    var userModel: UserModel
        set(value) = context.storeString(userModelKey, value.toGson())
        get() = context.loadString(userModelKey).fromGson(UserModel::class.java)
            ?: UserModel()

    /**
     * Empty until saveCalibration stores a value.
     */
    val calibration: String
        get() = context.loadString(calibrationKey, "")

    fun saveCalibration(calibrationJson: String) = context.storeString(calibrationKey, calibrationJson)
}
