/*
 * Reports video completion to the view's listener when run, if the view is still active.
 */
package com.dorbetia.sawa.base.view.mp4

class BzMp4ViewVideoCompleteRunnable(
    private val view: BzMp4View,
) : Runnable {
    override fun run() {
        if (view.isActive()) {
            view.listener?.onVideoComplete()
        }
    }

}
