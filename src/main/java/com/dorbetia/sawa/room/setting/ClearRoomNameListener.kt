/*
 * Click handler that clears the room-name field of EditRoomNameActivity by setting null text, then
 * reports the click for tracking.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class ClearRoomNameListener constructor(
    private val activity: EditRoomNameActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.etName.setText(null)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
