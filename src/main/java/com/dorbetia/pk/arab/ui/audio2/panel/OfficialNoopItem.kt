/*
 * Action-sheet item callback with an empty body; tapping it does nothing.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import com.dorbetia.sawa.widget.dialog.ActionSheetDialog

internal object OfficialNoopItem : (ActionSheetDialog) -> Unit {
    override fun invoke(it: ActionSheetDialog) {
    }
}
