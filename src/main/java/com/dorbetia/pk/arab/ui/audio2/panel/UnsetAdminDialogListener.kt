/*
 * Single shared CommDialog callback that ignores the dialog and does nothing.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.CommDialog

object UnsetAdminDialogListener : Function1<CommDialog, Unit> {
    override fun invoke(it: CommDialog): Unit = Unit
}
