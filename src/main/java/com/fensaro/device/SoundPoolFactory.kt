/*
 * Builds a SoundPool that fits the running Android version. Lollipop and later use the builder
 * with game-usage, music-content audio attributes and up to 10 streams. Older versions use the
 * deprecated constructor with 5 music streams.
 */
package com.fensaro.device

import android.annotation.TargetApi
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build

object SoundPoolFactory {
    fun createSoundPool(): SoundPool =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            createSoundPoolWithAttributes()
        } else {
            createLegacySoundPool()
        }

    /**
     * TargetApi only quiets lint; the SDK check in createSoundPool is what keeps this path off
     * older devices.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun createSoundPoolWithAttributes(): SoundPool {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        return SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(10)
            .build()
    }

    private fun createLegacySoundPool(): SoundPool {
        @Suppress("DEPRECATION")
        return SoundPool(
            /*maxStreams=*/ 5,
            /*streamType=*/ AudioManager.STREAM_MUSIC,
            /*srcQuality=*/ 0
        )
    }
}
