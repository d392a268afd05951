/*
 * Action-sheet item callback that opens the tipster activity through the panel fragment's
 * gotoTipsterActivity.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.ActionSheetDialog

internal class TipsterItem(private val fragment: PersonPanelFragment) : (ActionSheetDialog) -> Unit {
    override fun invoke(it: ActionSheetDialog) {
        fragment.gotoTipsterActivity()
    }
}
