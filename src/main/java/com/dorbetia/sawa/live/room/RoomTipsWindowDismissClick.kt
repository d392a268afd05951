/*
 * Closes the room tips window on click, then reports the click to the analytics helper.
 */
package com.dorbetia.sawa.live.room

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomTipsWindowDismissClick(private val window: RoomTipsWindow) : View.OnClickListener {
    override fun onClick(view: View) {
        window.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
