/*
 * Dialog callback that rejects the activity's current invite by passing false to
 * responseMemberInvite on its view model.
 */
package com.dorbetia.sawa.salon.ui

import com.dorbetia.sawa.widget.dialog.CommDialog

class RejectInviteConfirmListener(private val activity: SalonInviteAcceptActivity) :
    (CommDialog) -> Unit {
    override fun invoke(dialog: CommDialog) {
        activity.viewModel.responseMemberInvite(activity.inviteId, false)
    }
}
