/*
 * Dialog callback whose only effect is dismissing the CommDialog it receives.
 */
package com.dorbetia.sawa.profile

import com.dorbetia.sawa.widget.dialog.CommDialog

object ProfileNotFindDismissAction : (CommDialog) -> Unit {
    override fun invoke(dialog: CommDialog) {
        dialog.dismiss()
    }
}
