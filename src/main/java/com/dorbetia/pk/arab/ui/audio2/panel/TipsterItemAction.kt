/*
 * Action-sheet handler that asks the panel fragment to open the tipster screen. The sheet it
 * receives is ignored.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.ActionSheetDialog

class TipsterItemAction(private val fragment: PersonPanelFragment) :
    Function1<ActionSheetDialog, Unit> {
    override fun invoke(it: ActionSheetDialog) {
        fragment.gotoTipsterActivity()
    }
}
