/*
 * Toggles seat control for the panel user. The user is asked to leave the seat when seated, and
 * invited to one otherwise.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SeatClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A missing state counts as not seated, so the invite path runs.
        if (fragment.viewModel.userOperationViewStateLiveData.getValue()?.onSeatState == true) {
            // 请下麦位
            fragment.trackCardOpt("请下麦位")
            fragment.viewModel.kickSeat()
        } else {
            // 邀请上麦
            fragment.trackCardOpt("邀请上麦")
            fragment.viewModel.inviteSeat()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
