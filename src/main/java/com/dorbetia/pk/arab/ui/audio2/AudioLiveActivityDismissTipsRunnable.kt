/*
 * When run, asks the activity to dismiss its RoomTipsWindow, found by class.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.sawa.live.room.RoomTipsWindow

class AudioLiveActivityDismissTipsRunnable(
    private val activity: AudioLiveActivity
) : Runnable {
    override fun run() {
        activity.dismiss(RoomTipsWindow::class.java)
    }
}
