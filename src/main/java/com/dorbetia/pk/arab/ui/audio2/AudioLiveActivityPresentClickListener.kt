/*
 * On click, opens the activity's present window with argument 0, then reports the click to Sensors
 * analytics.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AudioLiveActivityPresentClickListener(
    private val activity: AudioLiveActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.showPresentWindow(0)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
