/*
 * Polling task: reloads the start dialog's view model for its room, then reschedules the dialog's
 * query runnable.
 */
package com.dorbetia.sawa.live.game.box.dialog

class GameBoxStartQueryRunnable(private val dialog: GameBoxStartDialog) : Runnable{
    override fun run() {
        dialog.viewModel.init(dialog.roomId)
        // Query again every 10 seconds
        dialog.handler.postDelayed(dialog.queryRunnable, 10000L)
    }
}
