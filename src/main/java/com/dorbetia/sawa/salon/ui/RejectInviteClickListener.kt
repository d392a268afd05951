/*
 * Opens a non-cancelable confirmation before an invite is rejected. Confirm goes to
 * RejectInviteConfirmListener and cancel to CancelRejectTrackListener, both holding the same
 * activity.
 */
package com.dorbetia.sawa.salon.ui

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RejectInviteClickListener(
    private val activity: SalonInviteAcceptActivity
): View.OnClickListener {
    override fun onClick(v: View) {
        // Before InviteStatusObserver has filled info, the tap is only reported to the tracker and
        // no dialog or tracking event is produced.
        if(activity.info == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        activity.trackAcceptInvite("拒绝邀请", null, null)
        CommDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(activity.getString(R.string.salon_is_reject_invite_title))
            .setContent(activity.getString(R.string.salon_is_reject_invite_tip))
            .addItem(CommDialog.Item(activity.getString(R.string.confirm), CommDialog.Style.HIGHLIGHT, RejectInviteConfirmListener(activity)))
            .addItem(CommDialog.Item(activity.getString(R.string.cancel), CommDialog.Style.NORMAL, CancelRejectTrackListener(activity)))
            .create()
            .show()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
