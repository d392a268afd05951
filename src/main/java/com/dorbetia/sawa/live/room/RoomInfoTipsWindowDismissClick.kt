/*
 * Closes the room info tips window when the view is clicked, then records the click for analytics.
 */
package com.dorbetia.sawa.live.room

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomInfoTipsWindowDismissClick(private val window: RoomInfoTipsWindow) : View.OnClickListener {
    override fun onClick(view: View) {
        window.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
