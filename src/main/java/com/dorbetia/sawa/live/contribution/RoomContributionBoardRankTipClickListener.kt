/*
 * Shows the ranking tip dialog when the board's tip view is tapped and records the click for
 * analytics.
 */
package com.dorbetia.sawa.live.contribution

import android.view.View
import com.dorbetia.sawa.live.rank.RoomRankTipDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomContributionBoardRankTipClickListener(
    private val fragment: RoomContributionBoardFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Creates a new dialog on every tap under a fixed tag; requireFragmentManager throws if
        // the fragment is detached.
        RoomRankTipDialog().show(fragment.requireFragmentManager(), "RoomRankTipDialog")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
