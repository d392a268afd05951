/*
 * Forwards a click on the seat decor list's clear button to the adapter's optional
 * onClearButtonClick callback, then records the click for Sensors Data tracking.
 */
package com.dorbetia.sawa.room.setting.theme

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomSeatDecorAdapterClearClickListener(
    private val adapter: RoomSeatDecorAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onClearButtonClick?.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
