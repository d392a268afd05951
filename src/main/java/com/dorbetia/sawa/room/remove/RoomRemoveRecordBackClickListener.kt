/*
 * Closes the remove-record screen when clicked, then reports the click to SensorsData's auto-track
 * helper.
 */
package com.dorbetia.sawa.room.remove

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomRemoveRecordBackClickListener(
    private val activity: RoomRemoveRecordActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
