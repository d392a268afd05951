/*
 * A runnable that calls nextBoomStatus(false) on the controller and nothing else.
 */
package com.dorbetia.sawa.live.game.bomb

internal class BombGameControllerPlayBombInRunnable(val controller: BombGameController) : Runnable {
    override fun run() {
        controller.nextBoomStatus(false)
    }
}
