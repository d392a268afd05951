/*
 * Opens the profile of the ranked user behind a tapped entry, marking the launch with the
 * personal-sort source, then records the click for analytics.
 */
package com.dorbetia.sawa.live.rank

import android.content.Context
import android.view.View

import com.dorbetia.sawa.live.rank.bean.RoomRank
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomContributionTopThreeItemClickListener(private val context: Context, private val rank: RoomRank) : View.OnClickListener {
    override fun onClick(v: View) {
        // The uid is read from rank at click time, so it opens whichever user the bound RoomRank
        // holds then.
        ProfileActivity.launch(context, rank.uid, ProfileSource.PERSONAL_SORT)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
