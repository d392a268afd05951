/*
 * Confirm action that closes EditRoomNameActivity, discarding the unsaved name edit.
 */
package com.dorbetia.sawa.room.setting

internal class RoomNameExitConfirmAction constructor(
    private val activity: EditRoomNameActivity
) : Runnable {
    override fun run() {
        activity.finish()
    }
}
