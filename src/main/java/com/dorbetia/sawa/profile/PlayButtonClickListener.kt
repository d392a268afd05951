/*
 * Starts playback of the just-recorded file when the play button is tapped, but only once
 * recording has COMPLETED. A fresh MediaPlayer is built for each tap and prepared asynchronously.
 * EditVoicePlaybackStartListener runs when preparation finishes, and EditVoiceStopPlayListener
 * runs when playback ends. The activity's state, start time, timer and play animation are switched
 * to playing right after prepareAsync returns, without waiting for preparation.
 */
package com.dorbetia.sawa.profile

import android.graphics.drawable.AnimationDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.lorrelix.baselibrary.utils.AppUtils

class PlayButtonClickListener(private val activity: EditVoiceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.mState == EditVoiceActivity.State.COMPLETED) {
            // The previous player is stopped before the field is replaced by a new instance.
            activity.stopPlayer()
            activity.mMediaPlayer = MediaPlayer()
            activity.mMediaPlayer!!.setAudioAttributes(
                    AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
            )
            try {
                activity.mMediaPlayer!!.setDataSource(activity.mOutputFile!!.absolutePath)
                activity.mMediaPlayer!!.setOnPreparedListener(EditVoicePlaybackStartListener)
                activity.mMediaPlayer!!.setOnCompletionListener(EditVoiceStopPlayListener(activity))
                activity.mMediaPlayer!!.prepareAsync()
            } catch (e: Exception) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.play_fialed)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            // elapsedRealtime is monotonic, so the elapsed play time is unaffected by wall-clock
            // changes.
            activity.mStartPlayMs = SystemClock.elapsedRealtime()
            activity.changeState(EditVoiceActivity.State.PLAYING)
            activity.startTimer()
            (activity.findViewById<ImageView>(R.id.iv_record_play).drawable as AnimationDrawable?)?.start()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
