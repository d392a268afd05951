/*
 * No-op cancel action; running it leaves the name editor open.
 */
package com.dorbetia.sawa.room.setting

internal object RoomNameExitCancelAction : Runnable {
    override fun run() = Unit
}
