/*
 * Sends an invite for the member found by the last search, but only when that result exists and
 * its status equals the can-invite value; otherwise the tap is just tracked.
 */
package com.dorbetia.sawa.growth.fragment

import android.view.View
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.growth.bean.RoomTravelSearchStatus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class InviteClickListener(
    private val fragment: InviteMemberFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val item = fragment.searchItem
        if (item != null
            && item.status == RoomTravelSearchStatus.CAN_INVITE.status) {
//            发起邀请点击
            fragment.binding.loading.toVisible()
            fragment.travelViewModel.inviteMember(fragment.roomId, item.uid)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
