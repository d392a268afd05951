/*
 * Toggles the activity's music panel when run, so the toggle can be posted for later.
 */
package com.dorbetia.pk.arab.ui.audio2

class ToggleMusicPanelRunnable(
    private val activity: AudioLiveActivity
) : Runnable {

    override fun run() {
        activity.switchMusicPanel()
    }
}
