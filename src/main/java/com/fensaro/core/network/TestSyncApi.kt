/*
 * Declares two Retrofit endpoints that return RxJava Observables. Both send the same two headers,
 * with defaults taken from AppConfig.userAgent and ApiEndpoints.authToken, so Kotlin callers pass
 * only the query or body values.
 */
package com.fensaro.core.network

import com.fensaro.core.config.AppConfig
import com.fensaro.hearwho.pro.model.pojo.CalibrationResponse
import com.fensaro.hearwho.pro.model.pojo.DinTestPost
import com.fensaro.hearwho.pro.model.pojo.DinTestResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TestSyncApi {

    /**
     * The device description goes as query parameters, and OS version is sent as an Int.
     */
    @GET("v1/noise_calibrations")
    fun getCalibration(
        @Header("HearX-App") appName: String = AppConfig.userAgent,
        @Header("Authorization") authToken: String = ApiEndpoints.authToken,
        @Query("model") model: String,
        @Query("os_version") osVersion: Int,
        @Query("manufacturer") manufacturer: String,
        @Query("build_number") buildNumber: String
    ): Observable<CalibrationResponse>

    /**
     * The whole batch of test records goes as one request body.
     */
    @POST("v1/test")
    fun uploadTests(
        @Header("HearX-App") appName: String = AppConfig.userAgent,
        @Header("Authorization") authToken: String = ApiEndpoints.authToken,
        @Body post: DinTestPost
    ): Observable<DinTestResponse>
}
