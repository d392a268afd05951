/*
 * Opens the profile panel of the user stored as the game box's top uid when a view on the detail
 * page is clicked. The uid comes from the room's synced status, and the user is looked up in the
 * room's audience list, falling back to the room owner.
 */
package com.dorbetia.sawa.live.game.box

import android.view.View
import com.dorbetia.pk.arab.bean.toAudienceInfoKt
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelFragment
import com.dorbetia.sawa.live.game.box.model.RoomGameBoxStatus
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GameBoxDetailClickListener(
    private val fragment: GameBoxDetailPageFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both casts are checked only at runtime. If the synced model for the current room id is
        // not a RoomStatusModel, or its box status is null or of another type, the cast throws and
        // the click crashes.
        val boxStatus =
            (StatusSyncManager.getStatusModel(AudioRoomManager.get().room().roomId) as RoomStatusModel)
                .boxStatus.get() as RoomGameBoxStatus

        val topUid = boxStatus.topUid
        if (topUid == 0 || topUid == -1) {
            //还未被领取，或者没有中奖用户
        } else {
            val room = AudioRoomManager.get().room().room
            // Every exit path, including this early return, reports the click to the analytics
            // helper exactly once.
            if (room == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            if (topUid == -1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            var audienceInfo = AudioRoomManager.get().users().getAudience(topUid)
            if (audienceInfo == null) {
                // The owner may be missing from the audience list. The owner info is used only
                // when the uid equals the room id, so uid 1234 in room 1234 shows the owner and
                // any other unknown uid shows nothing.
                if (room.roomId == topUid) {
                    audienceInfo = room.mOwnerInfo
                }
            }
            if (audienceInfo != null) {
                // The panel is hosted by the detail fragment's child fragment manager, which ties
                // its lifetime to that page.
                PersonPanelFragment.show(
                    room.roomId,
                    audienceInfo.toAudienceInfoKt(),
                    fragment.childFragmentManager,
                    "\u5176\u4ed6"
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
