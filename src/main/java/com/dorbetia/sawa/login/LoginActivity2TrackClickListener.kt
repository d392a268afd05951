/*
 * Singleton listener that only reports the clicked view, possibly null, to Sensors click tracking.
 */
package com.dorbetia.sawa.login

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object LoginActivity2TrackClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
