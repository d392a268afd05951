/*
 * Opens the profile panel for the user of one reward record when its winner row is clicked. The
 * user is looked up in the current room's audience list, falling back to the room owner.
 */
package com.dorbetia.sawa.live.game.box

import android.view.View
import com.dorbetia.pk.arab.bean.toAudienceInfoKt
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelFragment
import com.dorbetia.sawa.live.game.box.model.GameBoxRewardRecord
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class WinnerUserClickListener(
    private val record: GameBoxRewardRecord,
    private val fragment: GameBoxDetailPageFragment
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val room = AudioRoomManager.get().room().room
        // With no room, no panel opens. Like every other exit here, the click is still reported to
        // analytics exactly once.
        if (room == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // A uid of -1 is never looked up and opens no panel.
        if (record.uid == -1) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        var audienceInfo = AudioRoomManager.get().users().getAudience(record.uid)
        // The owner fallback applies only when the record uid equals the room id; any other
        // unknown uid opens nothing.
        if (audienceInfo == null) {
            if (room.roomId == record.uid) {
                audienceInfo = room.mOwnerInfo
            }
        }
        if (audienceInfo != null) {
            // The panel is attached to the detail fragment's child fragment manager and receives
            // the room id.
            PersonPanelFragment.show(
                room.roomId,
                audienceInfo.toAudienceInfoKt(),
                fragment.childFragmentManager,
                "\u5176\u4ed6"
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
