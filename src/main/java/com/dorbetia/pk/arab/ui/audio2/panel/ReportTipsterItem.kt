/*
 * Action-sheet item callback that opens the tipster activity from the panel fragment, the same
 * action as TipsterItem.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.ActionSheetDialog

internal class ReportTipsterItem(private val fragment: PersonPanelFragment) :
    (ActionSheetDialog) -> Unit {
    override fun invoke(it: ActionSheetDialog) {
        fragment.gotoTipsterActivity()
    }
}
