/*
 * Hands the ready AnimConfig to the view's listener when run, if the view is active.
 */
package com.dorbetia.sawa.base.view.mp4

import com.dorbetia.library.log.L
import com.tencent.qgame.animplayer.AnimConfig

class BzMp4ViewVideoConfigReadyRunnable(
    private val view: BzMp4View,
    private val config: AnimConfig
) : Runnable {
    override fun run() {
        // This log line comes before the active check, so it is written even when delivery is
        // skipped.
        L.d("BzMp4View", "onVideoConfigReady(${view.hashCode()}), isAttachedToWindow=${view.isAttachedToWindow}")
        if (view.isActive()) {
            view.listener?.onVideoConfigReady(config)
        }
    }
}
