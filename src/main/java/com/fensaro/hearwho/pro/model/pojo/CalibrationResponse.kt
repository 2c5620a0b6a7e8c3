/*
 * Binds CalibrationResponseData as GenericResponse's type argument: nullable band offsets plus
 * their creation time.
 */
package com.fensaro.hearwho.pro.model.pojo

/**
 * Response of v1/noise_calibrations: the device's noise-monitor band offsets.
 */
class CalibrationResponse : GenericResponse<CalibrationResponseData>()

class CalibrationResponseData(var created_at: String? = null, var offsets: DoubleArray? = null)
