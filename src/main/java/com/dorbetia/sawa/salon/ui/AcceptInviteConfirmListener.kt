/*
 * Dialog callback that accepts the activity's current invite by passing true to
 * responseMemberInvite on its view model.
 */
package com.dorbetia.sawa.salon.ui

import com.dorbetia.sawa.widget.dialog.CommDialog

class AcceptInviteConfirmListener(private val activity: SalonInviteAcceptActivity) :
    (CommDialog) -> Unit {
    override fun invoke(dialog: CommDialog) {
        activity.viewModel.responseMemberInvite(activity.inviteId, true)
    }
}
