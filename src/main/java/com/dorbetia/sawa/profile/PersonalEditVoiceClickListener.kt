/*
 * Toggles playback of one voice clip on click, using the MediaPlayer and the playing voice and
 * animation held by the activity. While a joined audio room is active, a toast is shown instead;
 * clicking the voice already playing stops it. Otherwise the previous animation stops, the player
 * is reset with fresh listeners and the new clip loads asynchronously. The click is tracked for
 * analytics on every path, including just before the throw.
 */
package com.dorbetia.sawa.profile

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.VoiceData
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.lorrelix.baselibrary.utils.AppUtils

class PersonalEditVoiceClickListener(
    private val activity: PersonalEditActivity,
    private val voiceData: VoiceData,
    private val img: ImageView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val imgDrawable = img.drawable
        // img must hold an AnimationDrawable; with no drawable the click is still tracked before
        // the NullPointerException is thrown.
        if (imgDrawable == null) {
            val e = NullPointerException("null cannot be cast to non-null type android.graphics.drawable.AnimationDrawable")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            throw e
        }
        val anim = imgDrawable as AnimationDrawable
        if (AudioRoomManager.get().room().isJoined) {
            AppUtils.showLongToast(
                BaseApp.sApp,
                R.string.voice_record_again
            )
        } else if (activity.playingVoice == voiceData) {
            activity.stopVoice()
        } else {
            activity.playingAnimationDrawable?.stop()
            activity.playingVoice = voiceData
            activity.playingAnimationDrawable = anim
            // reset returns the player to idle so setDataSource can be called again after an
            // earlier clip.
            activity.mediaPlayer.reset()
            activity.mediaPlayer.setOnPreparedListener(PersonalEditPreparedListener)
            activity.mediaPlayer.setOnErrorListener(PersonalEditErrorListener(activity))
            activity.mediaPlayer.setOnCompletionListener(PersonalEditStopVoiceCompletionListener(activity))
            // On an exception the playing state is cleared; the animation starts only if both calls succeed.
            try {
                activity.mediaPlayer.setDataSource(voiceData.voiceUrl)
                activity.mediaPlayer.prepareAsync()
                if (activity.playingAnimationDrawable != null) {
                    activity.playingAnimationDrawable!!.start()
                }
            } catch (ignored: Exception) {
                activity.playingVoice = null
                activity.playingAnimationDrawable = null
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
