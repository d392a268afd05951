/*
 * Opens the friends broadcast guide screen from the friends square activity when tapped, then
 * reports the click for tracking.
 */
package com.dorbetia.sawa.live.friends.square

import android.content.Intent
import android.view.View
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastGuideActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FriendsSquareActivityGuideClickListener(
    private val activity: FriendsSquareActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        //跳转到引导页
        activity.startActivity(Intent(activity, FriendsBroadcastGuideActivity::class.java))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
