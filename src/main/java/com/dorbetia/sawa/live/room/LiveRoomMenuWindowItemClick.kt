/*
 * Runs a menu entry's own action with its window, then the builder-wide item callback, then
 * records the click; either action is skipped when null.
 */
package com.dorbetia.sawa.live.room

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveRoomMenuWindowItemClick(
    private val item: LiveRoomMenuWindow.Item,
    private val window: LiveRoomMenuWindow
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.onClick?.invoke(window)
        window.builder.itemClickCallback?.invoke(item)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
