/*
 * Seat-menu click handler: calls the entry's own action with the seat window, then the builder's
 * item callback, each skipped when null, then logs the click.
 */
package com.dorbetia.sawa.live.room

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveRoomSeatMenuWindowItemClick(
    private val item: LiveRoomSeatMenuWindow.Item,
    private val window: LiveRoomSeatMenuWindow
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.onClick?.invoke(window)
        window.builder.itemClickCallback?.invoke(item)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
