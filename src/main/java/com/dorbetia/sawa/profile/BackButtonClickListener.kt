/*
 * Routes a back-button tap to the activity's back navigation, then reports the click to analytics.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BackButtonClickListener(private val activity: EditVoiceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
