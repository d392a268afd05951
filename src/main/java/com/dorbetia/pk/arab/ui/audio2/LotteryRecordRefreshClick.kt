package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Retry handler set on the empty label after a failed first load.
 */
class LotteryRecordRefreshClick(private val window: LotteryWindow.RecordWindow) : View.OnClickListener {
    override fun onClick(v: View) {
        window.onRefresh()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
