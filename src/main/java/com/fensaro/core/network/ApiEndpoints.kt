package com.fensaro.core.network

import com.fensaro.core.config.AppConfig

object ApiEndpoints {
    fun getBaseUrl(): String {
        // Both branches are identical, so releaseTrack does not change the base URL.
        // The JVM property results.server (see stubs/results-server) overrides it for local runs and tests.
        return System.getProperty("results.server") ?: if (AppConfig.releaseTrack) {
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
