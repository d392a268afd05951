/*
 * Ends playback through the activity's stopPlay once the MediaPlayer finishes the current clip.
 */
package com.dorbetia.sawa.profile

import android.media.MediaPlayer

class EditVoiceStopPlayListener(private val activity: EditVoiceActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        activity.stopPlay()
    }
}
