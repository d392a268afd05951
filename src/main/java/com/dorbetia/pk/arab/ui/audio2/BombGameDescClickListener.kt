/*
 * Opens the bomb game description dialog when a view is clicked, telling the dialog whether the
 * current user counts as master, and then reports the click to the analytics tracker. It reads the
 * room's current gaming status from the status sync manager.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.sawa.live.game.bomb.BombGameDescDialog
import com.dorbetia.sawa.live.game.bomb.RoomGame
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.room.property.GameStatus
import com.dorbetia.statussync.StatusSyncManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 游戏说明
 */
class BombGameDescClickListener(
    private val activity: AudioLiveActivity
) : View.OnClickListener {
    override fun onClick(it: View) {
        val roomId = activity.mRoomInfo.roomId
        // The casts assume the room's status model is a RoomStatusModel and that its gaming status
        // holds a GameStatus.
        val status =
            (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).gamingStatus.get()
                    as GameStatus
        val uid = AccountManager.get().uid
        // The user counts as master if they started the current game or if the room id equals
        // their own uid.
        val isMaster = status.starterUid == uid ||
                roomId == uid
        val fragment = BombGameDescDialog.newInstance(
            roomId,
            RoomGame.BOMB.id,
            isMaster
        )
        fragment.showAllowingStateLoss(activity.supportFragmentManager, "BombGameDescDialog")
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
