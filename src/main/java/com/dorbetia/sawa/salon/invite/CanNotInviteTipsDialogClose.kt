/*
 * Supplies a dialog callback that takes a CommDialog and does nothing.
 */
package com.dorbetia.sawa.salon.invite

import com.dorbetia.sawa.widget.dialog.CommDialog

object CanNotInviteTipsDialogClose: (CommDialog) -> Unit {
    override fun invoke(dialog: CommDialog) {
    }
}
