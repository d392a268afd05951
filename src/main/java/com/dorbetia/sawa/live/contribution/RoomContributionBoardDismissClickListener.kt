/*
 * Closes the contribution board when its dismiss view is tapped, then reports the click to the
 * analytics helper.
 */
package com.dorbetia.sawa.live.contribution

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomContributionBoardDismissClickListener(
    private val fragment: RoomContributionBoardFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Dismissing with state loss allowed means a click arriving after the host saved its state
        // does not throw.
        fragment.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
