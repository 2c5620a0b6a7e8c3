package com.fensaro.core.network

import com.fensaro.core.config.AppConfig

object ApiEndpoints {
    fun getBaseUrl(): String {
        // Both branches are identical, so releaseTrack does not change the base URL.
        return if (AppConfig.releaseTrack) {
            "https://api.staging.example/"
        } else {
            "https://api.staging.example/"
        }
    }

    val authToken: String get() {
        return if (AppConfig.releaseTrack) {
            "token YOUR_API_TOKEN"
        } else {
            "token YOUR_API_TOKEN"
        }
    }
}
