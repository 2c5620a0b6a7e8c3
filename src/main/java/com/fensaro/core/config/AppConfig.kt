package com.fensaro.core.config

import com.fensaro.device.DeviceInfo

/**
 * [AppConfig] is an object class containing values for the build environment and the user agent.
 */
object AppConfig {
    private var appName = "hearWHOPro"

    var versionMajor = 1
        private set
    var versionMinor = 2
        private set
    var versionPatch = 3
        private set

    // min/max supported API versions
    var minSupportedApi = 1
        private set
    var maxSupportedApi = 2
        private set

    // the compiled-in build variant checked against the variant names
    private val isRelease = "release".equals("release", true)
    private val isBeta = "release".equals("beta", true)

    val production = isRelease
    val releaseTrack = production

    val analytics = false
    val crashReporting = false
    val debug: Boolean = !isRelease && !isBeta

    val loggingEnabled = false

    // gender codes sent to the server (ISO/IEC 5218) and the search modes
    const val GENDER_UNSPECIFIED = 0
    const val GENDER_MALE = 1
    const val GENDER_FEMALE = 2
    const val SEARCH_BY_ID = 0
    const val SEARCH_BY_DATE = 1

    /**
     * Format is name/version(Android <os>;en;<model>), with a fixed version text.
     */
    val userAgent = "$appName/1.0.2(${"Android " + DeviceInfo().getOSVersion()};en;${DeviceInfo().getModel()})"
}
