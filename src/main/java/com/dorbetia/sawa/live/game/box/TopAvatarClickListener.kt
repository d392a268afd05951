package com.dorbetia.sawa.live.game.box

import android.view.View
import androidx.fragment.app.findFragment
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.live.game.box.model.GameBoxRewardRecord
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager

/**
 * Opens the profile panel of the top user named by the room's box status, as a winner row does.
 */
class TopAvatarClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val status = (StatusSyncManager.getStatusModel(AudioRoomManager.get().room().roomId) as RoomStatusModel).boxStatus.get()
        WinnerUserClickListener(
            GameBoxRewardRecord(status.topIcon ?: "", "", status.topUid),
            view.findFragment<GameBoxDetailPageFragment>()
        ).onClick(view)
    }
}
