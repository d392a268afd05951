/*
 * Closes the search screen on click, then reports the click to the analytics auto-track helper.
 */
package com.dorbetia.sawa.salon.search

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CloseClickListener(val activity: SalonSearchUserActivity): View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
