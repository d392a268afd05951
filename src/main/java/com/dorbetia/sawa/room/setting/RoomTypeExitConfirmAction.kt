/*
 * Confirm action that closes EditRoomTypeActivity without saving the new type choice.
 */
package com.dorbetia.sawa.room.setting

internal class RoomTypeExitConfirmAction constructor(
    private val activity: EditRoomTypeActivity
) : Runnable {
    override fun run() {
        activity.finish()
    }
}
