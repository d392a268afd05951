/*
 * Opens the soft keyboard on the room-name field and moves the cursor to the end of its text.
 */
package com.dorbetia.sawa.room.setting

import com.blankj.utilcode.util.KeyboardUtils

internal class ShowRoomNameKeyboardRunnable constructor(
    private val activity: EditRoomNameActivity
) : Runnable {
    override fun run() {
        KeyboardUtils.showSoftInput(activity.binding.etName)
        activity.binding.etName.setSelection(activity.binding.etName.length())
    }
}
