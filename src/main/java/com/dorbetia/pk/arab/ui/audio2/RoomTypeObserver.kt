/*
 * Treats the room as a host room when the status id equals the HOST type id, stores that on the
 * activity and switches the mic seat layout into or out of host mode to match.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.status.RoomTypeStatus
import com.dorbetia.sawa.live.type.RoomTypeEnum

class RoomTypeObserver(
    private val activity: AudioLiveActivity
) : Observer<RoomTypeStatus> {

    override fun onChanged(status: RoomTypeStatus) {
        activity.isHostRoom = status.id == RoomTypeEnum.HOST.id
        if (activity.isHostRoom) {
            activity.contentBinding.layoutMicSeat.openHostMode()
        } else {
            activity.contentBinding.layoutMicSeat.closeHostMode()
        }
    }
}
