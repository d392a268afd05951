/*
 * Handles the result of a voice upload. A non-empty URL is registered through
 * voiceViewModel.addVoice with the recorded length. Otherwise the loading dialog is closed, the
 * activity's mState is set back to the state given at construction, and a failure toast is shown.
 * Nothing happens once the activity is no longer isSafe.
 */
package com.dorbetia.sawa.profile

import android.text.TextUtils
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.LoadingDialog

class EditVoiceUploadCallback(private val activity: EditVoiceActivity, private val state: EditVoiceActivity.State): Action2<Int?, String?> {
    /**
     * Either argument may arrive null.
     */
    override fun action(code: Int?, path: String?) {
        val toast = code as Int?
        val url = path as String?
        if (!activity.isSafe()) {
            return
        }
        if (url != null && !TextUtils.isEmpty(url)) {
            // Whole seconds, truncated: 65,400 ms between start and stop gives 65.
            val duration =
                ((activity.mStopRecordMs - activity.mStartRecordMs) / 1000).toInt()
            activity.voiceViewModel
                .addVoice(duration, url, "")
        } else {
            LoadingDialog.dismissDialog(activity)
            activity.mState = state
            Toasty.showLong(R.string.upload_voice_failed)
        }
    }
}
