/*
 * Shows the room information dialog when a view is clicked and then reports the click to the
 * analytics tracker.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View

import com.dorbetia.sawa.live.room.RoomInfoDialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomInfoClickListener(
    private val activity: AudioLiveActivity
) : View.OnClickListener {
    override fun onClick(it: View) {
        RoomInfoDialogFragment.show(activity.supportFragmentManager)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
