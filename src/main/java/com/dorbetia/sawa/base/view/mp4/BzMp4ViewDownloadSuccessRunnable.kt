/*
 * Defers a call to view.start, keeping the file, loop flag and listener given at construction
 * until run.
 */
package com.dorbetia.sawa.base.view.mp4

import com.tencent.qgame.animplayer.inter.IAnimListener
import java.io.File

class BzMp4ViewDownloadSuccessRunnable(
    private val view: BzMp4View,
    private val file: File,
    private val loop: Boolean,
    private val listener: IAnimListener
) : Runnable {
    override fun run() {
        // Unlike the listener callbacks, this does not check isActive first.
        view.start(file, loop, listener)
    }
}
