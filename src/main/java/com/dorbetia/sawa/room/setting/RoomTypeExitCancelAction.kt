/*
 * No-op cancel action; running it keeps the room type editor open.
 */
package com.dorbetia.sawa.room.setting

internal object RoomTypeExitCancelAction : Runnable {
    override fun run() = Unit
}
