/*
 * While the player is playing, copies its position into the helper's PlayingVoice, reposts it and
 * reschedules itself after 1000 ms; it stops when playback ends or the value is null.
 */
package com.dorbetia.sawa.live.im.helper

import android.media.MediaPlayer

class PlayVoiceProgressRunnable(private val mp: MediaPlayer, private val helper: PlayVoiceHelper) : Runnable {
    override fun run() {
        if (mp.isPlaying) {
            helper.playingLiveData.value?.let {
                it.current = mp.currentPosition
                helper.playingLiveData.postValue(it)
                helper.handle.postDelayed(this, 1000)
            }
        }
    }
}
