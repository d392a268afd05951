/*
 * On playback completion, posts null to the helper's playing LiveData to signal that nothing is
 * playing; postValue works from any thread.
 */
package com.dorbetia.sawa.live.im.helper

import android.media.MediaPlayer

class VoiceCompletionListener(
    private val helper: PlayVoiceHelper
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        helper.playingLiveData.postValue(null)
    }
}
