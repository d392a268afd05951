/*
 * Handles a tap on a top announcement. A web URL in the announcement's action is opened through
 * Navigator; any other URL is parsed for a live room id and may join that room. The click is then
 * reported to the analytics auto-track helper whichever branch ran.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.manager.live2.entity.LiveAnnouncement
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.sawa.live.audio.AudioLiveManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AnnouncementClickListener(
    private val announcement: LiveAnnouncement,
    private val container: TopAnnouncementViewContainer
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A missing action or url falls back to the empty string, so both branches get a non-null
        // value.
        val url = announcement.action?.url ?: ""
        if (Navigator.isWebUrl(url)) {
            Navigator.defaultHandle(container.activity, url, "Sawa")
        } else {
            val roomId = Navigator.getLiveRoomId(url)
            // Joins only when the parsed id is nonzero and differs from the current room's id.
            if (AudioRoomManager.get().room().roomId != roomId && roomId != 0) {
                AudioLiveManager.joinRoom(
                    container.activity,
                    roomId,
                    AudioLiveEntry.TOP_ANNOUNCE,
                    true
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
