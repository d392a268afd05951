/*
 * Action-sheet handler that records a fixed tracking label on the panel fragment, then opens its
 * set-admin dialog.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.ActionSheetDialog

class SetAdminItemAction(private val fragment: PersonPanelFragment) :
    Function1<ActionSheetDialog, Unit> {
    override fun invoke(it: ActionSheetDialog) {
        fragment.trackCardOpt("点击设为管理员")
        fragment.showSetAdminDialog()
    }
}
