/*
 * Uploads the recorded file once a take exists, with playback stopped first and a loading dialog
 * shown while the request runs.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class UploadButtonClickListener(private val activity: EditVoiceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both PLAYING and COMPLETED mean a finished recording is available to send.
        if (activity.mState == EditVoiceActivity.State.COMPLETED
                || activity.mState == EditVoiceActivity.State.PLAYING) {
            activity.stopPlay()
            // The state is read after stopPlay and before LOADING so EditVoiceUploadCallback gets the
            // earlier state.
            val state = activity.mState
            LoadingDialog.showDialog(activity)
            // Once LOADING is set, the state check above fails, so further taps during the upload
            // start no second request.
            activity.mState = EditVoiceActivity.State.LOADING
            ApiTools.Voice.uploadVoice(activity.mOutputFile!!.absolutePath, activity.add(EditVoiceUploadCallback(activity, state)))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
