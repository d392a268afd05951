/*
 * Opens the person panel for a ranked user when a rank entry is tapped. Every exit path, including
 * each early return, records the click with the Sensors analytics helper.
 */
package com.dorbetia.sawa.live.game.box.dialog

import android.view.View
import com.dorbetia.pk.arab.bean.toAudienceInfoKt
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelFragment
import com.dorbetia.sawa.live.game.box.model.GameBoxRank
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GameBoxRankClickListener(private val rank: GameBoxRank, private val fragment: GameBoxDetailDialog): View.OnClickListener{
    override fun onClick(v: View) {
        val room = AudioRoomManager.get().room().room ?: run {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        // Ranks with uid -1 open no panel.
        if (rank.uid == -1) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        // Fall back to the owner's info when the ranked user is the room owner
        val info = AudioRoomManager.get().users().getAudience(rank.uid)
            ?: if (room.roomId == rank.uid) {
                room.mOwnerInfo
            } else null

        // Info is null when the uid is neither found among the audience nor equal to the room id,
        // so no panel opens.
        info ?: let {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        // The panel is shown through the detail dialog's child fragment manager, so it is attached
        // under that dialog.
        PersonPanelFragment.show(room.roomId, info.toAudienceInfoKt(), fragment.childFragmentManager, "其他")

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
