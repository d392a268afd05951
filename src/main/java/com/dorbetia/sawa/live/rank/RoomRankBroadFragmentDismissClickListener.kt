/*
 * Closes the rank fragment with dismissAllowingStateLoss, which does not throw after state is
 * saved, then logs the click.
 */
package com.dorbetia.sawa.live.rank

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomRankBroadFragmentDismissClickListener(private val fragment: RoomRankBroadFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
