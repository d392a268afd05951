/*
 * Stops the activity's voice playback through stopVoice once the MediaPlayer finishes the clip.
 */
package com.dorbetia.sawa.profile

import android.media.MediaPlayer

class PersonalEditStopVoiceCompletionListener(private val activity: PersonalEditActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        activity.stopVoice()
    }
}
