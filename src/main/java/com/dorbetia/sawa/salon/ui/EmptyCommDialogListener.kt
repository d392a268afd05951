/*
 * Shared stateless dialog callback that does nothing when the dialog invokes it.
 */
package com.dorbetia.sawa.salon.ui

import com.dorbetia.sawa.widget.dialog.CommDialog

object EmptyCommDialogListener : (CommDialog) -> Unit {
    override fun invoke(dialog: CommDialog) {}
}
