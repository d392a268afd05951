/*
 * Ends voice playback through the fragment's stopVoice each time the media player finishes a clip.
 */
package com.dorbetia.sawa.profile

import android.media.MediaPlayer

class StopVoiceOnCompletionListener(private val fragment: ProfileInformationFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        fragment.stopVoice()
    }
}
