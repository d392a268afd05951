/*
 * Fragment version of the scroll-to-top tap. It sets firstScreen on the view model and posts a
 * scroll to position 0 on the broadcasts list through the view binding.
 */
package com.dorbetia.sawa.live.friends.square

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FriendsSquareFragmentFirstScreenClickListener(private val fragment: FriendsSquareFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.firstScreen = true
        fragment.viewBinding.listFriendsBroadcasts.post(FriendsSquareFragmentScrollRunnable(fragment))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
