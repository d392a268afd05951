/*
 * Action-sheet callback that does nothing when an item is chosen.
 */
package com.dorbetia.sawa.profile

import com.dorbetia.sawa.widget.dialog.ActionSheetDialog

object ProfileEmptyItemAction : (ActionSheetDialog) -> Unit {
    override fun invoke(dialog: ActionSheetDialog) {

    }
}
