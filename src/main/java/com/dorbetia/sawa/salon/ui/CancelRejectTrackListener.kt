/*
 * Dialog callback that records a tracking event with this operation label and no result or fail
 * reason, sending no invite response.
 */
package com.dorbetia.sawa.salon.ui

import com.dorbetia.sawa.widget.dialog.CommDialog

class CancelRejectTrackListener(private val activity: SalonInviteAcceptActivity) :
    (CommDialog) -> Unit {
    override fun invoke(dialog: CommDialog) {
        activity.trackAcceptInvite("取消拒绝邀请", null, null)
    }
}
