package com.fensaro.core.network

import com.fensaro.core.config.AppConfig
import com.fensaro.hearwho.pro.model.pojo.CalibrationResponse
import com.fensaro.hearwho.pro.model.pojo.DinTestPost
import com.fensaro.hearwho.pro.model.pojo.DinTestResponse
import io.reactivex.k
import retrofit2.p.a_2
import retrofit2.p.e
import retrofit2.p.h
import retrofit2.p.l
import retrofit2.p.q

/**
 * Both headers default at each call, so a changed userAgent or authToken is used on the next
 * request.
 */
interface TestSyncApi {

    @e("v1/noise_calibrations")
    fun getCalibration(
        @h("HearX-App") appName: String = AppConfig.userAgent,
        @h("Authorization") authToken: String = ApiEndpoints.authToken,
        @q("model") model: String,
        @q("os_version") osVersion: Int,
        @q("manufacturer") manufacturer: String,
        @q("build_number") buildNumber: String
    ): k<CalibrationResponse>

    /**
     * The test list goes as the request body.
     */
    @l("v1/test")
    fun uploadTests(
        @h("HearX-App") appName: String = AppConfig.userAgent,
        @h("Authorization") authToken: String = ApiEndpoints.authToken,
        @a_2 post: DinTestPost
    ): k<DinTestResponse>
}
