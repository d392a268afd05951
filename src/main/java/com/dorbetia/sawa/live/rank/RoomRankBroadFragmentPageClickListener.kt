/*
 * Moves the fragment's rank ViewPager to this listener's fixed page index without animation, then
 * reports the click.
 */
package com.dorbetia.sawa.live.rank

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomRankBroadFragmentPageClickListener(private val fragment: RoomRankBroadFragment, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Skipping the call when that page is already shown avoids a redundant page change.
        if (fragment.binding.vpRank.currentItem != position) {
            fragment.binding.vpRank.setCurrentItem(position, false)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
