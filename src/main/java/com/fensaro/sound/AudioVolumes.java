/*
 * Holds the VolumeListener callback pair and a percent-to-index conversion for the music stream.
 */
package com.fensaro.sound;

import android.media.AudioManager;

public class AudioVolumes {

    public static interface VolumeListener {
        void onError(String message);

        void onCompleted();
    }

    public static int percentToVolume(AudioManager audioManager, int percent) {
        // Integer division truncates: a maximum of 15 at 50% gives 750 / 100 = 7.
        return (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * percent) / 100;
    }
}
