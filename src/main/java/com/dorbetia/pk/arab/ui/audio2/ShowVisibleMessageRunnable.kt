/*
 * Inserts the captured message into the public screen only if the activity is still usable when
 * this runs.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.ui.audio2.bean.Visible

class ShowVisibleMessageRunnable(
    private val activity: AudioLiveActivity,
    private val visible: Visible
) : Runnable {
    override fun run() {
        if (activity.isSafe) {
            activity.publicScreenViewContainer.insertMessage(visible)
        }
    }
}
