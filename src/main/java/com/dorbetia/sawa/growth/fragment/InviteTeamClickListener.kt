/*
 * Opens the member list dialog for the current room and tab with its flag set to true and the
 * current and maximum member counts, then records two tracking events.
 */
package com.dorbetia.sawa.growth.fragment

import android.view.View
import com.dorbetia.sawa.growth.RoomTravelTrackUtils
import com.dorbetia.sawa.growth.dialog.MemberListDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class InviteTeamClickListener(
    private val fragment: TravelFriendsFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // There is no isLoading check here, so it opens even during a load.
        MemberListDialog.show(
            fragment.childFragmentManager,
            fragment.roomId,
            fragment.curTab,
            true,
            fragment.curMemberCount,
            fragment.maxMemberCount
        )
//            招募成员点击
        RoomTravelTrackUtils.trackInviteTeamClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
