/*
 * Opens the tapped follower's profile page by uid with source PROFILE_OTHER, then records the
 * click for analytics.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import android.view.View

import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomAdminFollowerProfileClickListener(
    private val holder: RoomAdminViewHolder,
    private val item: RoomAdminFollowerItem
): View.OnClickListener {
    override fun onClick(v: View?) {
        // Context comes from the holder's row view, not from v, which the signature allows to be
        // null.
        val context = holder.itemView.context
        ProfileActivity.launch(context, item.uid, ProfileSource.PROFILE_OTHER)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
