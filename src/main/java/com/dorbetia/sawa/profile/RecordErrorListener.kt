/*
 * Recorder failures put the activity back into its default state first, then tell the user with a
 * toast that recording failed.
 */
package com.dorbetia.sawa.profile

import android.media.MediaRecorder
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.lorrelix.baselibrary.utils.AppUtils

class RecordErrorListener(private val activity: EditVoiceActivity) : MediaRecorder.OnErrorListener {
    override fun onError(mr: MediaRecorder?, what: Int, extra: Int) {
        activity.recoverToDefault()
        AppUtils.showLongToast(BaseApp.sApp, R.string.record_error)
    }
}
