/*
 * Closes the hosting DiamondActivity when its view is clicked, then reports the click to Sensors
 * analytics.
 */
package com.dorbetia.sawa.pay.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DiamondActivityFinishClickListener(
        private val activity: DiamondActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
