/*
 * Ties one seat skin to a view's click: each click passes that captured skin to the adapter's
 * onItemClick callback, if one is set, and then records the click for tracking.
 */
package com.dorbetia.sawa.room.setting.theme

import android.view.View
import com.dorbetia.sawa.room.theme.data.RoomSeatSkin
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomSeatSkinAdapterItemClickListener(
    private val adapter: RoomSeatSkinAdapter,
    private val skin: RoomSeatSkin
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClick?.invoke(skin)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
