/*
 * Switches the contribution board to the tab selected by true and records the click for analytics.
 */
package com.dorbetia.sawa.live.contribution

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomContributionBoardTabOnClickListener(
    private val fragment: RoomContributionBoardFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Paired with the tab-off listener, which passes false to the same method.
        fragment.setCurrentTab(true)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
