/*
 * Keeps the dialog's room type id current, refreshing the game list and showing a toast when the
 * room type changes.
 */
package com.dorbetia.sawa.live.game

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.live.status.RoomTypeStatus

class GameListDialogRoomTypeObserver(val dialog: GameListDialog) :
    Observer<RoomTypeStatus> {
    override fun onChanged(status: RoomTypeStatus) {
        val newRoomTypeId = status.id
        // -1 means no type has been recorded yet, so the first emission only stores the id, with
        // no refresh or toast.
        if (dialog.roomTypeId != -1 && dialog.roomTypeId != newRoomTypeId) {
            dialog.viewModel.refreshItems()
            //房间类型变化
            Toasty.showShort(R.string.game_dialog_room_type_change_toast)
        }
        dialog.roomTypeId = newRoomTypeId
    }
}
