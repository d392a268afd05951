/*
 * Opens the soft keyboard on the dialog's notice field and puts the cursor after its last
 * character.
 */
package com.dorbetia.sawa.room.setting

import com.blankj.utilcode.util.KeyboardUtils

internal class ShowDialogNoticeKeyboardRunnable constructor(
    private val dialog: EditRoomNoticeDialog
) : Runnable {
    override fun run() {
        KeyboardUtils.showSoftInput(dialog.getBinding().etNotice)
        dialog.getBinding().etNotice.setSelection(dialog.getBinding().etNotice.length())
    }
}
