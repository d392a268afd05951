/*
 * Handles the scroll-to-top tap in the activity. It marks the view model as showing the first
 * screen, then posts a scroll to position 0 onto the broadcasts list.
 */
package com.dorbetia.sawa.live.friends.square

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FriendsSquareActivityScrollTopClickListener(
    private val activity: FriendsSquareActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.firstScreen = true
        val recycler = activity.findViewById<RecyclerView>(R.id.listFriendsBroadcasts)
        // Posting puts the scroll on the list's message queue, so it runs after the current click
        // handling instead of inside it.
        recycler.post(FriendsSquareActivityFirstScreenScroll(activity))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
