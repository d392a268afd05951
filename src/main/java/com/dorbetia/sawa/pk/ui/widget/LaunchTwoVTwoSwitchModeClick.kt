package com.dorbetia.sawa.pk.ui.widget

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Click listener that passes the clicked view to the holder's switchMode with true, then reports
 * the click to the tracker.
 */
class LaunchTwoVTwoSwitchModeClick (
    private val holder: LaunchLayoutHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        this.holder.switchMode(v, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
