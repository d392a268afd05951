/*
 * Reacts to a playback failure of a listed voice by showing a toast and clearing the activity's
 * currently playing voice.
 */
package com.dorbetia.sawa.profile

import android.media.MediaPlayer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.lorrelix.baselibrary.utils.AppUtils

class PlayerErrorListener(private val activity: EditVoiceActivity) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        AppUtils.showLongToast(BaseApp.sApp, R.string.play_voice_failed)
        activity.mPlayingVoice.postValue(null)
        // Returning false tells MediaPlayer the error was not handled, so its completion listener
        // is also invoked.
        return false
    }
}
