/*
 * Logs a GO_BACK profile operation, closes the profile screen, then reports the click to the
 * analytics auto-tracker.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BackClickListener(private val activity: ProfileActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.trackProfile(ProfileOperationType.GO_BACK)
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
