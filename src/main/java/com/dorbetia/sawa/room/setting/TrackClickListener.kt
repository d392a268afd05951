/*
 * Singleton click listener that does nothing but report the clicked view to the auto-track helper.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal object TrackClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
