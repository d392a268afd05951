/*
 * Opens the MVP dialog through the layout's controller, then reports the click to Sensors Data
 * analytics.
 */
package com.dorbetia.sawa.live.seat.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MicSeatLayoutOpenMvpClickListener(private val layout: MicSeatLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        layout.controller.openMvpDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
