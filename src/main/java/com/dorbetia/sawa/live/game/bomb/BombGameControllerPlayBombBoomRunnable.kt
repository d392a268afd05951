/*
 * A runnable that only forwards to the controller's startPlayBoom when it runs.
 */
package com.dorbetia.sawa.live.game.bomb

internal class BombGameControllerPlayBombBoomRunnable(val controller: BombGameController) :
    Runnable {
    override fun run() {
        controller.startPlayBoom()
    }
}
