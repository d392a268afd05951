/*
 * Click listener that asks the lottery window to configure a draw with the refresh flag and count
 * fixed at construction, then reports the click to Sensors analytics.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LotteryConfigClick(
    private val window: LotteryWindow,
    private val refresh: Boolean,
    private val count: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        window.configLottery(refresh, count)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
