/*
 * Runs the activity's delayed initialisation when this runnable executes.
 */
package com.dorbetia.pk.arab.ui.audio2

class DelayInitRunnable(
    private val activity: AudioLiveActivity
) : Runnable {
    override fun run() {
        activity.onDelayInit()
    }

}
