/*
 * A runnable that re-enables a view. The start button posts it to end its one-second click lock.
 */
package com.dorbetia.sawa.live.game.bomb

import android.view.View

internal class BombStartWindowEnableViewRunnable(val v: View) : Runnable {
    override fun run() {
        v.isEnabled = true
    }
}
