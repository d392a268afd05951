/*
 * Confirms leaving the travel team from a CenterDialog. The positive button shows the fragment's
 * loading view, asks the view model to leave roomId's team and tracks it; the negative button does
 * nothing.
 */
package com.dorbetia.sawa.growth.fragment

import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.growth.RoomTravelTrackUtils
import com.dorbetia.sawa.growth.dialog.CenterDialog

class LeaveConfirmListener(private val fragment: TravelFriendsFragment) :
    CenterDialog.Listener {
    override fun onClickPositive() {
        fragment.binding.loading.toVisible()
        fragment.roomTravelViewModel.leaveRoomTravel(fragment.roomId)
        RoomTravelTrackUtils.trackLeaveTeam(fragment.roomId)
    }

    override fun onClickNegative() {
    }
}
