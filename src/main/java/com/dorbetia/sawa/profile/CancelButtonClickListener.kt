/*
 * Discards a finished or playing recording when cancel is tapped, returning the screen to its
 * default state and logging how long the discarded take was.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.dorbetia.pk.arab.manager.SensorsManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CancelButtonClickListener(private val activity: EditVoiceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only PLAYING or COMPLETED count as a take to cancel; in any other state the tap is only
        // tracked.
        val shouldChangeState = activity.mState == EditVoiceActivity.State.PLAYING
                || activity.mState == EditVoiceActivity.State.COMPLETED
        if (shouldChangeState) {
            // duration is taken before the recording times are reset
            val durationSeconds = ((activity.mStopRecordMs - activity.mStartRecordMs) / 1000).toInt()
            activity.mStopRecordMs = 0
            activity.mStartRecordMs = 0
            activity.stopPlay()
            activity.changeState(EditVoiceActivity.State.DEFAULT)
            SensorsManager.get().arabicTantanUploadCanceled(durationSeconds)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
