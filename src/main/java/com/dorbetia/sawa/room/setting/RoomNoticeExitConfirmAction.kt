/*
 * Confirm action that closes EditRoomNoticeActivity, dropping the unsaved notice edit.
 */
package com.dorbetia.sawa.room.setting

internal class RoomNoticeExitConfirmAction constructor(
    private val activity: EditRoomNoticeActivity
) : Runnable {
    override fun run() {
        activity.finish()
    }
}
