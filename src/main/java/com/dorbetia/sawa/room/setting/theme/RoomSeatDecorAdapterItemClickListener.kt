/*
 * Ties one seat decor item to a view's click: each click passes that captured item to the
 * adapter's onItemClick callback, if one is set, and then records the click for tracking.
 */
package com.dorbetia.sawa.room.setting.theme

import android.view.View
import com.dorbetia.sawa.room.theme.data.RoomSeatDecorItem
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomSeatDecorAdapterItemClickListener(
    private val adapter: RoomSeatDecorAdapter,
    private val item: RoomSeatDecorItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClick?.invoke(item)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
