/*
 * A runnable whose only action is calling changeState(0) on the controller.
 */
package com.dorbetia.sawa.live.game.bomb

internal class BombGameControllerPlayBombMountCompleteRunnable(val controller: BombGameController) : Runnable {
    override fun run() {
        controller.changeState(0)
    }
}
