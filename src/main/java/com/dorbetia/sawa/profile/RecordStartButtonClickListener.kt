/*
 * Another record-start button follows the same flow: RECORD_AUDIO is requested if needed and
 * StartRecordCallback continues, then the click is tracked.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.dorbetia.sawa.regularization.PermissionHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RecordStartButtonClickListener(private val activity: EditVoiceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PermissionHelper.requestPermissionIfNeed(activity, "RECORD_AUDIO", true, StartRecordCallback(activity))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
