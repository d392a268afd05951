/*
 * Click handler for the seat management button: it shows the seat management dialog for the
 * current room, then tracks the click.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View

import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.sawa.live.seat.ui.seatmanage.LiveRoomSeatManageDialog
import com.dorbetia.sawa.live.status.RoomTypeStatus
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.statussync.StatusSyncManager

class InitClickSeatManageClick(private val activity: AudioLiveActivity) : (View) -> Unit {
    override fun invoke(it: View) {
            LiveRoomSeatManageDialog.show(
                activity.mRoomInfo.roomId,
                activity.supportFragmentManager
            )
            // The role is the label ObserveHostAdminRole last stored. The room type id is read
            // from the status model synced under this room id, cast to RoomTypeStatus and sent as
            // a string.
            RoomSaDataUtils.trackSeatMangeEntryClick(
                activity.role,
                activity.mRoomInfo.roomId,
                (StatusSyncManager.getStatusModel<RoomStatusModel>(
                    activity.mRoomInfo.roomId
                ).roomType.get() as RoomTypeStatus).id.toString()
            )
    }
}
