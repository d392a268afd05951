/*
 * Opens the tapped admin's profile page by uid with source PROFILE_OTHER, then records the click
 * for analytics.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import android.view.View

import com.dorbetia.pk.arab.bean.RoomAdmin
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomAdminProfileClickListener(
    private val holder: RoomAdminViewHolder,
    private val admin: RoomAdmin
): View.OnClickListener {
    override fun onClick(v: View?) {
        // Context is taken from the holder's row view rather than v, since v may be null here.
        val context = holder.itemView.context
        ProfileActivity.launch(context, admin.uid, ProfileSource.PROFILE_OTHER)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
