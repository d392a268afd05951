/*
 * Dialog callback that only dismisses the dialog it is given.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.CommDialog

internal object NotFindDialogDismiss : (CommDialog) -> Unit {
    override fun invoke(dialog: CommDialog) {
        dialog.dismiss()
    }
}
