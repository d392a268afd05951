/*
 * Click listener that dismisses the lottery result window, then reports the click to Sensors
 * analytics.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LotteryResultDismissClick(private val window: LotteryWindow.ResultWindow) : View.OnClickListener {
    override fun onClick(v: View) {
        window.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
