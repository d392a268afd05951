/*
 * Runs after a boom has played. It clears boomingStatus, calls changeState(0), has each seat view
 * holder re-check its bomb effect, and then asks for the next boom status.
 */
package com.dorbetia.sawa.live.game.bomb

internal class BombGameControllerStartPlayBoomRunnable(val controller: BombGameController) :
    Runnable {
    override fun run() {
        controller.boomingStatus = null
        controller.changeState(0)
        // If seatsController or its holder list is null, the re-check is skipped, but
        // nextBoomStatus still runs.
        controller.seatsController?.allSeatViewHolders?.forEach {
            it.checkUserBombEffect()
        }
        controller.nextBoomStatus(false)
    }
}
