/*
 * Taps on the record button ask for the RECORD_AUDIO permission when needed, and
 * StartRecordCallback then drives the start of recording; the click is tracked afterwards.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.dorbetia.sawa.regularization.PermissionHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RecordButtonClickListener(private val activity: EditVoiceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PermissionHelper.requestPermissionIfNeed(activity, "RECORD_AUDIO", true, StartRecordCallback(activity))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
