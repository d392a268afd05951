/*
 * Stops the activity's voice on any playback error; returning true marks it handled, so completion
 * is not also invoked.
 */
package com.dorbetia.sawa.profile

import android.media.MediaPlayer

class PersonalEditErrorListener(private val activity: PersonalEditActivity) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        activity.stopVoice()
        return true
    }
}
