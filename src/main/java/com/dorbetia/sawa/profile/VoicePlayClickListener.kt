/*
 * Toggles one profile voice clip on the fragment's shared MediaPlayer, whose playing clip and
 * animation fields these listeners share. Tapping the playing clip stops it; tapping another stops
 * the old animation, records this clip, re-prepares the player and animates. Playback is refused
 * while an audio room is joined.
 */
package com.dorbetia.sawa.profile

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.VoiceData
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.lorrelix.baselibrary.utils.AppUtils

class VoicePlayClickListener(private val fragment: ProfileInformationFragment, private val data: VoiceData, private val img: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        val drawable = img.drawable as AnimationDrawable
        if (AudioRoomManager.get().room().isJoined) {
            // 房间内不能播放语音
            AppUtils.showLongToast(BaseApp.sApp, R.string.profile_toast_voice_play_error)
        } else {
            if (fragment.playingVoice == this.data) {
                fragment.stopVoice()
            } else {
                // Stops the previous clip's animation before the fields are reassigned, since only
                // one drawable is tracked.
                fragment.playingAnimationDrawable?.stop()
                fragment.playingVoice = this.data
                fragment.playingAnimationDrawable = drawable
                // reset returns the player to idle so a new data source can be set.
                fragment.mediaPlayer.reset()
                fragment.mediaPlayer.setOnPreparedListener(VoicePreparedListener)
                fragment.mediaPlayer.setOnErrorListener(VoiceErrorListener(fragment))
                fragment.mediaPlayer.setOnCompletionListener(StopVoiceOnCompletionListener(fragment))
                try {
                    fragment.mediaPlayer.setDataSource(data.voiceUrl)
                    // Playback begins in VoicePreparedListener once preparation finishes; the
                    // animation starts right away.
                    fragment.mediaPlayer.prepareAsync()
                    fragment.playingAnimationDrawable?.start()
                } catch (e: Exception) {
                    // A failure setting the source or starting preparation clears the playing
                    // state via stopVoice.
                    fragment.stopVoice()
                }
            }
        }
    }
}
