/*
 * Handles a 1025 mic push posted by the command runnable. While joined, it decodes a
 * RoomMicChangedResponse and ignores it unless its rid matches the current room. It shows any
 * non-empty toast, then acts on the type. Type 5 opens the sit-down invite for the given seat and
 * seat type, 6 and 7 insert enable-seat or disable-seat admin messages, and 8 and 9 set or clear
 * the user's mute. Any other type only shows the toast.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.manager.live2.entity.RoomMicChangedResponse
import com.dorbetia.pk.arab.manager.live2.entity.SocketBodyEntity
import com.dorbetia.pk.arab.ui.audio2.bean.AdminVisible
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.utils.Json
import kotlinx.serialization.decodeFromString

internal class SocketControllerRoomMicRunnable(
        private val controller: SocketController,
        private val entity: SocketBodyEntity
) : Runnable {
    override fun run() {
        val data = entity.data
        if (controller.isJoined()) {
            // Malformed data that fails to decode is ignored.
            val response = try {
                // The data was checked non-blank before this runnable was posted, which is what
                // the non-null assertion relies on; kotlinx serialization errors extend
                // IllegalArgumentException and are caught.
                Json.default.decodeFromString<RoomMicChangedResponse>(data!!)
            } catch (e: IllegalArgumentException) {
                return
            }
            if (response.rid == controller.roomId) {
                if (response.toast?.isNotEmpty() == true) {
                    Toasty.showShort(response.toast)
                }
                when (response.type) {
                    5 -> {
                        controller.chain.topUI().showInvitedToSitSeat(response.seat, response.seatType)
                    }
                    6 -> {
                        controller.chain.message().insertMessage(AdminVisible(AdminVisible.MsgType.ENABLE_SEAT))
                    }
                    7 -> {
                        controller.chain.message().insertMessage(AdminVisible(AdminVisible.MsgType.DISABLE_SEAT))
                    }
                    8 -> {
                        // Muting passes the pushed time through; unmuting always passes 0.
                        controller.chain.users().onUserMuteChanged(true, response.time)
                    }
                    9 -> {
                        controller.chain.users().onUserMuteChanged(false, 0L)
                    }
                }
            }
        }
    }

}
