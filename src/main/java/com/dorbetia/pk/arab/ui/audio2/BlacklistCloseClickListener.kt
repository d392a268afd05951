/*
 * Finishes the blacklist activity when clicked, then reports the click to Sensors Data tracking.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BlacklistCloseClickListener(private val activity: BlacklistActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
