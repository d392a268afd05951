/*
 * Click handler that starts submission through the fragment's view model; the result reaches the
 * dialog through the state observer, not here.
 */
package com.dorbetia.sawa.live.friends.submit

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FriendsBroadcastBottomDialogFragmentSubmitClickListener(private val fragment: FriendsBroadcastBottomDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.submit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
