/*
 * Starts playback once the player is prepared, publishes the uri with its duration in milliseconds
 * and position 0, and schedules the first progress update one second later.
 */
package com.dorbetia.sawa.live.im.helper

import android.media.MediaPlayer
import android.net.Uri
import com.dorbetia.pk.arab.bean.PlayingVoice

class VoicePreparedListener(
    private val helper: PlayVoiceHelper,
    private val uri: Uri
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
        helper.playingLiveData.postValue(PlayingVoice(uri, mp.duration, 0))
        helper.handle.postDelayed(PlayVoiceProgressRunnable(mp, helper), 1000)
    }
}
