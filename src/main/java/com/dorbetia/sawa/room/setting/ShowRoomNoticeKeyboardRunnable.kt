/*
 * Opens the soft keyboard on the activity's notice field and moves the cursor to the end of the
 * existing text.
 */
package com.dorbetia.sawa.room.setting

import com.blankj.utilcode.util.KeyboardUtils

internal class ShowRoomNoticeKeyboardRunnable constructor(
    private val activity: EditRoomNoticeActivity
) : Runnable {
    override fun run() {
        KeyboardUtils.showSoftInput(activity.binding.etNotice)
        activity.binding.etNotice.setSelection(activity.binding.etNotice.length())
    }
}
