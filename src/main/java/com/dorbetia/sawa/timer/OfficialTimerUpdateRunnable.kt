/*
 * Refreshes the timestamp, then posts the rescheduling step to the main handler.
 */
package com.dorbetia.sawa.timer

object OfficialTimerUpdateRunnable : Runnable {
    override fun run() {
        TimestampUtils.updateTimestamp()
        OfficialTimer.mainHandler.post(OfficialTimerRescheduleRunnable)
    }
}
