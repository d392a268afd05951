/*
 * Dialog button action that dismisses the ConfirmDialog and ignores which button was pressed.
 */
package com.dorbetia.sawa.account

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.widgets.ConfirmDialog

object PhoneLoginDismissDialogAction : Action2<ConfirmDialog, Int> {

    override fun action(dialog: ConfirmDialog, which: Int) {
        dialog.dismiss()
    }
}
