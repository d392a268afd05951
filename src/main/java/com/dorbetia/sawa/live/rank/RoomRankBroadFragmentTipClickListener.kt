/*
 * Shows a new RoomRankTipDialog on each tap under the tag RoomRankTipDialog, then logs the click.
 */
package com.dorbetia.sawa.live.rank

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomRankBroadFragmentTipClickListener(private val fragment: RoomRankBroadFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireFragmentManager throws IllegalStateException if the fragment is not attached.
        RoomRankTipDialog().show(fragment.requireFragmentManager(), "RoomRankTipDialog")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
