/*
 * Re-arms the periodic timestamp update while any timers are registered.
 */
package com.dorbetia.sawa.timer

object OfficialTimerRescheduleRunnable : Runnable {
    override fun run() {
        if (OfficialTimer.sparseArray.size() > 0) {
            // Removing before posting leaves a single pending update on this handler; 120000 ms is
            // two minutes.
            OfficialTimer.handler?.removeCallbacks(OfficialTimer.updateTimestampTask)
            OfficialTimer.handler?.postDelayed(
                OfficialTimer.updateTimestampTask,
                120000L
            )
        }

    }
}
