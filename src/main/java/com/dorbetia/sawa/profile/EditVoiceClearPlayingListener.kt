/*
 * Hooks MediaPlayer completion to the activity, posting null to mPlayingVoice once the clip ends.
 */
package com.dorbetia.sawa.profile

import android.media.MediaPlayer

/**
 * 播放完成，清空播放状态
 */
class EditVoiceClearPlayingListener(private val activity: EditVoiceActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        activity.mPlayingVoice.postValue(null)
    }
}
