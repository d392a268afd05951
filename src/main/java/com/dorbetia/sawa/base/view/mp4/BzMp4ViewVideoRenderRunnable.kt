/*
 * Forwards a frame number and a possibly null AnimConfig to the view's listener when run, if the
 * view is active.
 */
package com.dorbetia.sawa.base.view.mp4

import com.tencent.qgame.animplayer.AnimConfig

class BzMp4ViewVideoRenderRunnable(
    private val view: BzMp4View,
    private val frame: Int,
    private val config: AnimConfig?
) : Runnable {
    override fun run() {
        if (view.isActive()) {
            view.listener?.onVideoRender(frame, config)
        }
    }

}
