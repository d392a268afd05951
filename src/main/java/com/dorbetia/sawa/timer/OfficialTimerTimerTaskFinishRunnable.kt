/*
 * Ends a timer task: unless the task is already stopped, it stops the countdown by id and then
 * reports onFinish.
 */
package com.dorbetia.sawa.timer

class OfficialTimerTimerTaskFinishRunnable(
    private val task: OfficialTimer.TimerTask,
    private val timerId: Int,
    private val listener: OfficialTimer.Listener
) : Runnable {
    override fun run() {
        if (!task.isStop) {
            OfficialTimer.stopCountDown(timerId)
            listener.onFinish(timerId)
        }
    }
}
