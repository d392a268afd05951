/*
 * Accepts the room's pending invitation when the travel-friends fragment is idle, showing its
 * loading view first and recording every tap with the analytics helper.
 */
package com.dorbetia.sawa.growth.fragment

import android.view.View
import com.dorbetia.sawa.base.extension.toVisible
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AcceptInvitationClickListener(
    private val fragment: TravelFriendsFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Skips duplicate requests while a load is running.
        if (fragment.isLoading()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
//                接受外出计划按钮
        fragment.binding.loading.toVisible()
        fragment.roomTravelViewModel.acceptInvitation(fragment.roomId, fragment.invitationId)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
