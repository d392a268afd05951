/*
 * Dialog action with an empty body; invoking it has no effect.
 */
package com.dorbetia.sawa.room.setting

import com.dorbetia.sawa.widget.dialog.CommDialog

object EditRoomNameExitDismissAction :
    (CommDialog) -> Unit {
    override fun invoke(dialog: CommDialog) {
    }
}
