package com.dorbetia.sawa.salon.member

import com.dorbetia.sawa.widget.dialog.CommDialog

/**
 * The settlement tip's only button: the dialog closes itself, nothing else happens.
 */
object SettleTipsDialogAction : (CommDialog) -> Unit {
    override fun invoke(dialog: CommDialog) = Unit
}
