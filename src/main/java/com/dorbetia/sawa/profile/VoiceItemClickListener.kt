/*
 * Toggles playback of a saved voice from its URL when its list row is tapped. One MediaPlayer is
 * created lazily and reused across taps. The voice now playing is kept in mPlayingVoice, which
 * later taps, the error listener and EditVoiceClearPlayingListener read or clear. Tapping the same
 * voice stops it, while tapping another one restarts the player on that voice's URL.
 */
package com.dorbetia.sawa.profile

import android.media.MediaPlayer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.adapter.RCommonAdapter
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.VoiceData
import com.dorbetia.pk.arab.manager.call.PhoneCallManager
import com.lorrelix.baselibrary.utils.AppUtils

class VoiceItemClickListener(private val activity: EditVoiceActivity) : RCommonAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        // A null item at the tapped position ends the handler without touching the player.
        val data = activity.voiceAdapter.getItem(position) as VoiceData? ?: return
        if (activity.mMediaPlayer == null) {
            activity.mMediaPlayer = MediaPlayer()
        }
        // Identity comparison: only the same VoiceData object counts as a second tap on the
        // playing voice.
        if (activity.mPlayingVoice.value === data) {
            activity.mMediaPlayer!!.stop()
            activity.mPlayingVoice.postValue(null)
        } else {
            val state = PhoneCallManager.get().state
            // Nothing is played while a phone call is connected; a toast explains why.
            if (state == PhoneCallManager.State.CONNECTED) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.play_voice_within_call)
            } else {
                try {
                    // reset returns a reused player to its idle state so a new data source can be
                    // set.
                    activity.mMediaPlayer!!.reset()
                    activity.mMediaPlayer!!.setDataSource(data.voiceUrl)
                    activity.mMediaPlayer!!.setOnPreparedListener(EditVoicePlayerStartListener)
                    activity.mMediaPlayer!!.setOnErrorListener(PlayerErrorListener(activity))
                    activity.mMediaPlayer!!.setOnCompletionListener(EditVoiceClearPlayingListener(activity))
                    activity.mMediaPlayer!!.prepareAsync()
                    // The voice is marked as playing only if every setup call above succeeded; on
                    // an exception the toast is shown and the previous value is kept.
                    activity.mPlayingVoice.postValue(data)
                } catch (e: Exception) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.play_voice_failed)
                }
            }
        }
    }
}
