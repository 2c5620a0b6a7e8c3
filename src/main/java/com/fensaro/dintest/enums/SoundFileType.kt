/*
 * Source kinds for SoundWrapper; fromString ignores case and maps any other text to UNKNOWN.
 */
package com.fensaro.dintest.enums

enum class SoundFileType {
    ASSET,
    FILE,
    URL,
    UNKNOWN;

    companion object {
        fun fromString(string: String): SoundFileType {
            return when (string.lowercase()) {
                "asset" -> ASSET
                "file" -> FILE
                "url" -> URL
                else -> UNKNOWN
            }
        }
    }

}
