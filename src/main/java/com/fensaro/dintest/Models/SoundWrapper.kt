/*
 * Describes one sound by path or URL and source kind, and drives it through a SoundPool. load
 * stores the pool's sample id in id, play turns that id into a stream id kept in stopId, and stop
 * uses stopId, so the calls must run in that order. calculateDuration fills durationInMilliseconds
 * from asset or file metadata, and getTotalTime adds startDelay to either timeOut or that
 * duration.
 */
package com.fensaro.dintest.Models

import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.SoundPool
import com.fensaro.dintest.enums.SoundFileType
import com.fensaro.sound.SoundConfigLoader
import java.io.IOException

class SoundWrapper(
    var pathOrUrl: String,
    var type: SoundFileType,
    var durationInMilliseconds: Int = 0,
    var id: Int? = null,
    var loaded: Boolean = false,
    var startDelay: Int = 0,
    var timeOut: Int = -1,
    var finished: Boolean = false
) {

    var loop: Boolean = false

    var stopId: Int? = null

    fun calculateDuration(soundFileManager: SoundConfigLoader) {
        // URL and UNKNOWN leave the duration at 0, so getTotalTime then returns only startDelay
        // unless timeOut is positive.
        this.durationInMilliseconds = when (this.type) {
            SoundFileType.ASSET -> {
                val fd = soundFileManager.openAssetDescriptor(this.pathOrUrl)
                // The descriptor is closed once the duration has been read, whether or not it was
                // null.
                this.getAudioAssetDuration(fd).also { fd?.close() }
            }
            SoundFileType.FILE -> {
                this.getAudioFileDuration(this.pathOrUrl)
            }
            SoundFileType.URL -> {
                0
            }
            SoundFileType.UNKNOWN -> {
                0
            }
        }
    }

    fun exists(): Boolean {
        return pathOrUrl.isNotBlank()
    }

    fun getAudioAssetDuration(descriptor: AssetFileDescriptor?): Int {
        if (descriptor == null) {
            return 0
        }
        val mp = MediaPlayer()
        try {
            mp.setDataSource(
                descriptor.fileDescriptor, descriptor.startOffset, descriptor.length
            )
            mp.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val duration = mp.duration
        mp.release()
        return duration
    }

    fun getAudioFileDuration(path: String): Int {
        return try {
            val mmr = MediaMetadataRetriever()
            try {
                mmr.setDataSource(path)
                // A missing duration key (the !!), a non-numeric value or a failing setDataSource
                // all reach the outer catch and give 0.
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()
            } finally {
                mmr.release()
            }
        } catch (ex: java.lang.Exception) {
            0
        }
    }

    fun getTotalTime(): Int {
        // With startDelay 500 and timeOut 2000 the total is 2500; with the default timeOut -1 and
        // a duration of 3000 it is 3500.
        return if (this.timeOut > 0) {
            this.startDelay.plus(this.timeOut)
        } else {
            this.startDelay.plus(this.durationInMilliseconds)
        }
    }

    fun load(soundFileManager: SoundConfigLoader?, pool: SoundPool?) {
        soundFileManager?.apply {
            // URL and UNKNOWN set id to null, so play then does nothing; a null soundFileManager
            // leaves id unchanged.
            this@SoundWrapper.id = when (this@SoundWrapper.type) {
                SoundFileType.ASSET -> {
                    // The pool keeps its own copy of the descriptor, so this one is closed after
                    // loading.
                    soundFileManager.openAssetDescriptor(this@SoundWrapper.pathOrUrl).let { fd ->
                        pool?.load(fd, 0).also { fd?.close() }
                    }
                }
                SoundFileType.FILE -> {
                    pool?.load(this@SoundWrapper.pathOrUrl, 0)
                }
                SoundFileType.URL -> {
                    null
                }
                SoundFileType.UNKNOWN -> {
                    null
                }
            }
        }
    }

    fun play(pool: SoundPool?) {
        this.id?.apply {
            // A loop count of -1 makes SoundPool repeat the sound until stopped, and 0 plays it
            // once.
            this@SoundWrapper.stopId = pool?.play(
                this,
                1.0f, 1.0f, 1, if (loop) -1 else 0, 1.0f
            )
        }
    }

    fun stop(pool: SoundPool?) {
        this.stopId?.apply {
            pool?.stop(this)
        }
    }


}
