/*
 * Stops the activity's recording through stopRecord when MediaRecorder reports its maximum
 * duration was reached; all other info codes and extras are ignored.
 */
package com.dorbetia.sawa.profile

import android.media.MediaRecorder

class EditVoiceRecorderInfoListener(private val activity: EditVoiceActivity) : MediaRecorder.OnInfoListener {
    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) { //达到限制时间
            activity.stopRecord()
        }
    }
}
