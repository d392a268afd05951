/*
 * On click, shows a new RoomRankBroadFragment under the tag RoomRankBroadFragment, then reports
 * the clicked view to Sensors Data auto-tracking.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View

import com.dorbetia.sawa.live.rank.RoomRankBroadFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomRankClickListener(
    private val activity: AudioLiveActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        RoomRankBroadFragment().showAllowingStateLoss(activity.supportFragmentManager, "RoomRankBroadFragment")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
