/*
 * Posts a room announcement to the top announcement container when run, and ignores any command
 * that is not a LiveAnnouncement.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.manager.live2.entity.LiveAnnouncement
import com.dorbetia.pk.arab.manager.live2.entity.LiveCommand

class AnnouncementRunnable(private val command: LiveCommand, private val activity: AudioLiveActivity) : Runnable {
    override fun run() {
        if (command is LiveAnnouncement) {
            activity.topAnnouncementViewContainer.insertAnnouncement(command)
        }
    }
}
