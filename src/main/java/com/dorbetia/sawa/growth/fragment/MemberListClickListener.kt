/*
 * Opens the member list dialog for the room and current tab when no load is running, passing false
 * where the invite-team listener passes true, plus the current and maximum member counts.
 */
package com.dorbetia.sawa.growth.fragment

import android.view.View
import com.dorbetia.sawa.growth.dialog.MemberListDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MemberListClickListener(
    private val fragment: TravelFriendsFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.isLoading()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
//            成员列表点击
        MemberListDialog.show(
            fragment.childFragmentManager,
            fragment.roomId,
            fragment.curTab,
            false,
            fragment.curMemberCount,
            fragment.maxMemberCount
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
