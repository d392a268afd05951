/*
 * Opens the profile screen for the tapped friend-square item's user, with the FRIEND_SQUARE source
 * and audit scene, and then reports the click to the Sensors Data auto-track helper.
 */
package com.dorbetia.sawa.live.friends.square

import android.view.View
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.dorbetia.sawa.security.bean.AdminAuditReportScene
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FriendSquareItemProfileClickListener(
    private val holder: FriendSquareItemViewHolder,
    private val item: FriendSquareItem,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ProfileActivity.launch(
            holder.itemView.context,
            item.uid,
            ProfileSource.FRIEND_SQUARE,
            AdminAuditReportScene.FriendSquare,
            item.id ?: ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
