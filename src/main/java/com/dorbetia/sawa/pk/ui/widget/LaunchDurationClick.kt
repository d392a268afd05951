/*
 * Click listener tied to one fixed duration: each click passes that value to the holder's
 * selectPkDuration, then reports the click to the tracker.
 */
package com.dorbetia.sawa.pk.ui.widget

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LaunchDurationClick (
    private val holder: LaunchLayoutHolder,
    private val duration: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        this.holder.selectPkDuration(duration)
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
