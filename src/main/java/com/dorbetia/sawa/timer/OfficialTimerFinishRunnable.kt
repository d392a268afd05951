/*
 * Runnable that passes its timer id to the listener's onFinish when run.
 */
package com.dorbetia.sawa.timer

class OfficialTimerFinishRunnable(private val listener: OfficialTimer.Listener, private val timerId: Int) : Runnable {
    override fun run() {
        listener.onFinish(timerId)
    }
}
