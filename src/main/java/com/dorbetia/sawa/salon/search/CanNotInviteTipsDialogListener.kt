/*
 * Dialog callback that takes a CommDialog and does nothing with it.
 */
package com.dorbetia.sawa.salon.search

import com.dorbetia.sawa.widget.dialog.CommDialog

object CanNotInviteTipsDialogListener : Function1<CommDialog, Unit> {
    override fun invoke(dialog: CommDialog) = Unit
}
