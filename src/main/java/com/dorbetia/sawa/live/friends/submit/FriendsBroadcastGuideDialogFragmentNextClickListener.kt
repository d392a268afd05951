/*
 * Click handler that closes the guide dialog and opens the broadcast bottom dialog on the same
 * parent fragment manager under the tag friends_broadcast, the reverse of the guide click
 * listener.
 */
package com.dorbetia.sawa.live.friends.submit

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FriendsBroadcastGuideDialogFragmentNextClickListener(private val fragment: FriendsBroadcastGuideDialogFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismiss()
        FriendsBroadcastBottomDialogFragment().show(
            fragment.parentFragmentManager,
            "friends_broadcast"
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
