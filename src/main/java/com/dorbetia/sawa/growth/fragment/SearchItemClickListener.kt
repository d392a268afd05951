/*
 * Opens the profile of the searched member, using the other-profile source, when the invite
 * fragment holds a search result; with none, only the click is tracked.
 */
package com.dorbetia.sawa.growth.fragment

import android.view.View
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SearchItemClickListener(
    private val fragment: InviteMemberFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.searchItem?.let {
            ProfileActivity.launch(view.context, it.uid, ProfileSource.PROFILE_OTHER)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
