/*
 * Stops the fragment's voice playback on any player error; returning true marks the error handled,
 * so no completion callback follows.
 */
package com.dorbetia.sawa.profile

import android.media.MediaPlayer

class VoiceErrorListener(private val fragment: ProfileInformationFragment)
    : MediaPlayer.OnErrorListener {
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            fragment.stopVoice()
            return true
        }
    }
