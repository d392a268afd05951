/*
 * Confirm handler for the leave-seat dialog. It logs a PK leave click whose label depends on
 * isSelf, then takes uid out of the seat through the room manager, passing lock through.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.pk.PkTrackUtils
import com.dorbetia.sawa.widget.dialog.CommDialog

class OutOfSeatTipsConfirm(
    private val activity: AudioLiveActivity,
    private val isSelf: Boolean,
    private val uid: Int,
    private val lock: Boolean
) : (CommDialog) -> Unit {

    override fun invoke(it: CommDialog) {
        PkTrackUtils.trackClickPKLeave(activity.mRoomInfo.roomId, if (isSelf) "下座" else "让他下座")
        // 确定下麦
        AudioRoomManager.get().seatMic().outOfSeat(uid, lock, true)
    }
}
