/*
 * Tapping the stop-play button hands off to the activity's stopPlay and then records the click.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class StopPlayButtonClickListener(private val activity: EditVoiceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.stopPlay()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
