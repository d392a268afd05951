/*
 * Starts a new recording once the microphone permission is granted, either from the request result
 * or from the settings window. It works directly on the fields of the EditVoiceActivity it holds,
 * and acts only when that activity is idle in DEFAULT. It creates the output file, releases any
 * earlier player or recorder, configures a MediaRecorder and starts it. It then records the start
 * time, switches to RECORDING and starts the timer. A failure returns the screen to DEFAULT and
 * shows a toast.
 */
package com.dorbetia.sawa.profile

import android.app.Activity
import android.media.MediaRecorder
import android.os.SystemClock

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.regularization.PermissionHelper
import com.dorbetia.sawa.regularization.PermissionSettingWindow
import com.blankj.utilcode.util.ToastUtils
import com.lorrelix.baselibrary.utils.AppUtils

class StartRecordCallback(
    private val voiceActivity: EditVoiceActivity
) : PermissionHelper.CallBack {
    override fun onResult(activity: Activity, allGranted: Boolean) {
        if (allGranted) {
            onPermissionGranted()
        }
    }

    override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
        if (result == PermissionSettingWindow.Result.GRANTED) {
            onPermissionGranted()
        } else if (result == PermissionSettingWindow.Result.DENIED) ToastUtils.showShort(
            R.string.record_permission_tips
        )
    }

    private fun onPermissionGranted() {
        with(voiceActivity) {
            // The DEFAULT check keeps a second grant callback from starting another recording over
            // one already running.
            if (mState == EditVoiceActivity.State.DEFAULT) {
                if (Utils.createNewFile(mOutputFile)) {
                    stopPlayer()
                    stopRecorder()

                    mMediaRecorder = MediaRecorder().apply {
                        setAudioSource(MediaRecorder.AudioSource.MIC)
                        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                        // AAC at 8000 Hz with two channels, in an MPEG-4 container.
                        setAudioSamplingRate(8000)
                        setOutputFile(mOutputFile!!.absolutePath)
                        // The recorder stops itself at 15000 ms and reports this through
                        // EditVoiceRecorderInfoListener.
                        setMaxDuration(EditVoiceActivity.MAX_DURATION_MS)
                        setAudioChannels(2)
                        setOnErrorListener(RecordErrorListener(voiceActivity))
                        setOnInfoListener(EditVoiceRecorderInfoListener(voiceActivity))
                    }

                    try {
                        mMediaRecorder!!.run {
                            prepare()
                            start()
                        }
                        // The start time is taken only after start() succeeds. mStopRecordMs is
                        // cleared so the old duration doesn't affect the tip logic.
                        mStartRecordMs = SystemClock.elapsedRealtime()
                        mStopRecordMs = 0L
                        changeState(EditVoiceActivity.State.RECORDING)
                        startTimer()
                    } catch (e: Exception) {
                        // recoverToDefault releases the recorder that failed to start and resets
                        // the timestamps and the UI.
                        recoverToDefault()
                        AppUtils.showLongToast(BaseApp.sApp, R.string.record_fail_tips)
                    }
                } else {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.file_create_failed)
                }
            }
        }
    }
}
