/*
 * Opens the friends broadcast guide from the fragment when tapped, then reports the click for
 * tracking.
 */
package com.dorbetia.sawa.live.friends.square

import android.content.Intent
import android.view.View
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastGuideActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FriendsSquareFragmentGuideClickListener(
    private val fragment: FriendsSquareFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireContext() throws if the fragment is not attached to a context when the tap
        // arrives.
        fragment.startActivity(Intent(fragment.requireContext(), FriendsBroadcastGuideActivity::class.java))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
