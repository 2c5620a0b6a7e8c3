package com.fensaro.common.state

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class HeadsetPlugReceiver : BroadcastReceiver() {
    var onHeadsetConnected: (() -> Unit)? = null
    var onHeadsetDisconnected: (() -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_HEADSET_PLUG) {
            // Missing extras read as -1, which matches neither branch below, so such intents are
            // ignored.
            val state = intent.getIntExtra("state", -1)

            // state == 1 ⇒ plugged in (with or without a microphone)
            // state == 0 ⇒ unplugged
            if (state == 1) {
                onHeadsetConnected?.invoke()
                headsetConnected = true
            }
            if (state == 0) {
                onHeadsetDisconnected?.invoke()
                headsetConnected = false
            }
        }
    }

    companion object {
        /**
         * Shared by all receiver instances; false until a plug event arrives.
         */
        private var headsetConnected = false

        val isHeadsetConnected: Boolean
            get() = headsetConnected
    }
}
