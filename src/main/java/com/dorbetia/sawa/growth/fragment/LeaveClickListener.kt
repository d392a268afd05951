/*
 * Asks for confirmation before leaving: when the fragment is idle it shows a centered dialog with
 * the leave message and confirm and decline labels, wired to LeaveConfirmListener.
 */
package com.dorbetia.sawa.growth.fragment

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.growth.dialog.CenterDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LeaveClickListener(
    private val fragment: TravelFriendsFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A tap during loading is only tracked.
        if (fragment.isLoading()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // The leave itself only happens in LeaveConfirmListener, after the dialog is confirmed.
        CenterDialog.show(
            fragment.childFragmentManager,
            fragment.getString(R.string.travel_leave_message),
            fragment.getString(R.string.travel_confirm_to_leave),
            fragment.getString(R.string.travel_not_to_leave),
            false,
            LeaveConfirmListener(fragment)
        )
        // Tracking happens once the dialog is shown, not when it is answered.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
