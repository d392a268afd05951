/*
 * Closes the friends square activity when the back control is tapped, then reports the click for
 * tracking.
 */
package com.dorbetia.sawa.live.friends.square

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FriendsSquareActivityBackClickListener(
    private val activity: FriendsSquareActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 退出
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
