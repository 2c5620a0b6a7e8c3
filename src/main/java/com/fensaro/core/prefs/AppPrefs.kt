/*
 * Keeps app flags, the user model and a calibration string under fixed keys through Context
 * storage helpers, so each read goes to storage rather than to a cached field. Boolean flags are
 * false until written. The user model is stored as a Gson string, and calibration falls back to an
 * empty string. Several values have both a property and a function accessor that read or write the
 * same key, so either can be used.
 */
package com.fensaro.core.prefs

import android.content.Context
import com.fensaro.hearwho.pro.model.pojo.UserModel
import com.fensaro.sound.fromGson
import com.fensaro.sound.toGson
import com.fensaro.util.loadBoolean
import com.fensaro.util.loadString
import com.fensaro.util.storeBoolean
import com.fensaro.util.storeString
import javax.inject.Inject

/**
 * [AppPrefs] handles saving and loading user preferences.
 */
class AppPrefs @Inject constructor(private val context: Context) {
    private val disclaimerKey = "DISCLAIMER_ACCEPTED"
    private val userModelKey = "USER_MODEL"
    private val calibrationKey = "DEVICE_CALIBRATION"
    private val healthWorkerKey = "HEALTH_WORKER_CHECKED"
    private val instructionsReadKey = "HW_INSTRUCTIONS_READ"
    private val permissionsKey = "PERMISSIONS_GRANTED"

    val disclaimerAccepted: Boolean
        get() = context.loadBoolean(disclaimerKey, false)
    fun setDisclaimerAccepted(value: Boolean) = context.storeBoolean(disclaimerKey, value)

    var healthWorkerChecked: Boolean
        set(value) = context.storeBoolean(healthWorkerKey, value)
        get() = context.loadBoolean(healthWorkerKey, false)
    fun isHealthWorkerChecked() = healthWorkerChecked

    val isInstructionsRead: Boolean
        get() = context.loadBoolean(instructionsReadKey, false)
    fun setInstructionsRead(value: Boolean) = context.storeBoolean(instructionsReadKey, value)

    val isPermissionsGranted: Boolean
        get() = context.loadBoolean(permissionsKey, false)
    fun setPermissionsGranted(value: Boolean) = context.storeBoolean(permissionsKey, value)

    var userModel: UserModel
        set(value) = context.storeString(userModelKey, value.toGson())
        get() = context.loadString(userModelKey)?.fromGson(UserModel::class.java)
            ?: UserModel()
    fun saveUserModel(model: UserModel) { userModel = model }

    val calibration: String
        get() = context.loadString(calibrationKey, "") ?: ""
    fun loadCalibration() = calibration

    /**
     * The text is stored as given, with no JSON check, and the calibration property returns the
     * same text afterwards.
     */
    fun saveCalibration(calibrationJson: String) = context.storeString(calibrationKey, calibrationJson)
}
