/*
 * Click listener that dismisses the lottery record window, then reports the click to the Sensors
 * analytics tracker.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LotteryRecordDismissClick(private val window: LotteryWindow.RecordWindow) : View.OnClickListener {
    override fun onClick(v: View) {
        window.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
