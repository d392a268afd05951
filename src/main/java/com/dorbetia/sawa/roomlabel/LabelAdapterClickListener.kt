/*
 * Forwards a click on one label row to its adapter's selection callback, if one is set, then
 * reports the click to Sensors Data tracking.
 */
package com.dorbetia.sawa.roomlabel

import android.view.View
import com.dorbetia.sawa.roomlabel.bean.RoomLabel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LabelAdapterClickListener(
    private val adapter: RoomLabelDialog.LabelAdapter,
    private val label: RoomLabel
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemSelectListener?.invoke(label)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
