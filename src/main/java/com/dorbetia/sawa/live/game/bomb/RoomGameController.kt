/*
 * Ties a room's synced status to the bomb game UI. init keeps the bomb controller and attaches
 * four observers, for gaming status, booming status, gaming players and player effects, to the
 * room's status model with the activity as owner. Each observer receives this controller. release
 * clears the activity reference, the controller, the flag and the pending status.
 */
package com.dorbetia.sawa.live.game.bomb

import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.ui.audio2.controller.Controller
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.room.property.BoomStatus
import com.dorbetia.statussync.StatusSyncManager

class RoomGameController(activity: AudioLiveActivity) : Controller(activity) {
    var bombController: BombGameController? = null
    var isBombGame = false

    var pendingBoomStatus: BoomStatus? = null

    /**
     * The status model for roomId is cast to RoomStatusModel, so any other model type throws here.
     */
    fun init(roomId: Int, bombGameController: BombGameController) {
        bombController = bombGameController
        (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).gamingStatus.observe(mActivity, RoomGameControllerGameStatusObserver(this))
        (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).boomingStatus.observe(mActivity, RoomGameControllerBoomStatusObserver(this))
        (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).gamingPlayers.observe(mActivity, RoomGameControllerGamePlayerObserver(this))
        (StatusSyncManager.getStatusModel(roomId) as RoomStatusModel).playerEffects.observe(mActivity, RoomGameControllerPlayerEffectObserver(this))
    }
    /**
     * Resets every field to its initial value.
     */
    fun release() {
        mActivity = null
        bombController = null
        isBombGame = false
        pendingBoomStatus = null
    }
}
