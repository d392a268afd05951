/*
 * Forwards a click on one sub-label row to its adapter's selection callback, if one is set, then
 * reports the click to Sensors Data tracking.
 */
package com.dorbetia.sawa.roomlabel

import android.view.View
import com.dorbetia.sawa.roomlabel.bean.SubRoomLabel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SubLabelItemClickListener(
    private val adapter: RoomLabelDialog.SubLabelAdapter,
    private val label: SubRoomLabel
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemSelectListener?.invoke(label)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
