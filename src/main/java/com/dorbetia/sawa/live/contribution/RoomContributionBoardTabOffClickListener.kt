/*
 * Switches the contribution board to the tab selected by false and records the click for
 * analytics.
 */
package com.dorbetia.sawa.live.contribution

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomContributionBoardTabOffClickListener(
    private val fragment: RoomContributionBoardFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Mirrors the tab-on listener, which passes true; the two listeners differ only in this
        // flag.
        fragment.setCurrentTab(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
