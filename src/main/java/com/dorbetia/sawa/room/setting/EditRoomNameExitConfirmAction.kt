/*
 * Finishes the name editor when the exit dialog's confirm action runs.
 */
package com.dorbetia.sawa.room.setting

import com.dorbetia.sawa.widget.dialog.CommDialog

class EditRoomNameExitConfirmAction(
    private val activity: EditRoomNameActivity
) : (CommDialog) -> Unit {
    override fun invoke(dialog: CommDialog) {
        activity.finish()
    }
}
