/*
 * Click handler that finishes the guide activity, then reports the click to Sensors Data
 * analytics.
 */
package com.dorbetia.sawa.live.friends.submit

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FriendsBroadcastGuideActivityCloseClickListener(private val activity: FriendsBroadcastGuideActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
