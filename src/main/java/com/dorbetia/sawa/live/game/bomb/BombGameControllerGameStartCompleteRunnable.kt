/*
 * A runnable that calls changeState(0) and then nextBoomStatus(false) on the controller, in that
 * order.
 */
package com.dorbetia.sawa.live.game.bomb

internal class BombGameControllerGameStartCompleteRunnable(val controller: BombGameController) : Runnable {
    override fun run() {
        controller.changeState(0)
        controller.nextBoomStatus(false)
    }
}
