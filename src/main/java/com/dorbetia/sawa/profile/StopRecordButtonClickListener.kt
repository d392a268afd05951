/*
 * Tapping the stop-record button ends recording through the activity's stopRecord and records the
 * click.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class StopRecordButtonClickListener(private val activity: EditVoiceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.stopRecord()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
