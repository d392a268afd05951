/*
 * Delivers one captured tick value to onTick, dropped if the task was stopped before this runnable
 * ran.
 */
package com.dorbetia.sawa.timer

class OfficialTimerTimerTaskTickRunnable(
    private val task: OfficialTimer.TimerTask,
    private val listener: OfficialTimer.Listener,
    private val timerId: Int,
    private val time: Long
) : Runnable {
    override fun run() {
        if (!task.isStop) {
            listener.onTick(timerId, time)
        }
    }
}
