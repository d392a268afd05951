/*
 * Opens the profile of the user behind a contribution list row when that row is tapped, tagging
 * the launch with a ranking source.
 */
package com.dorbetia.sawa.live.contribution

import android.view.View
import com.dorbetia.sawa.live.rank.bean.RoomRank
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * The rank is fixed when the listener is built, so a recycled holder needs a new listener after
 * rebinding or it opens the old user.
 */
class RoomContributionItemClickListener(
    private val holder: RoomContributionItemViewHolder,
    private val rank: RoomRank
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The row view's context starts the activity, so no fragment or activity reference is
        // needed here.
        ProfileActivity.launch(
            holder.itemView.context,
            rank.uid,
            ProfileSource.PERSONAL_SORT
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
