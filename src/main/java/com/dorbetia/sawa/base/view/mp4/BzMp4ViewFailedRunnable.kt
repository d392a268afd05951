/*
 * Forwards a failure code and optional message to the view's listener when run, if the view is
 * active.
 */
package com.dorbetia.sawa.base.view.mp4

class BzMp4ViewFailedRunnable(
    private val view: BzMp4View,
    private val code: Int,
    private val message: String?
) : Runnable {
    override fun run() {
        if (view.isActive()) {
            view.listener?.onFailed(code, message)
        }
    }

}
