/*
 * Dialog callback for accepting a seat invite. When the controller has a room, it records a
 * sit-down event with the owner uid and the current seated count. It then asks the seat manager to
 * accept the seat with the mic type parsed from seatType. Finally it records the invite-accepted
 * event, whose seated count is read after the accept call.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum
import com.dorbetia.sawa.widget.dialog.CommDialog

internal class TopUIControllerAcceptInviteFunction(
        private val controller: TopUIController,
        private val seat: Int,
        private val seatType: Int
) : (CommDialog) -> Unit {

    override fun invoke(dialog: CommDialog) {
        controller.room?.let {
            RoomSaDataUtils.onAudioRoomSitDown(
                controller.roomId, it.mOwnerInfo.uid,
                "被动上麦", AudioRoomManager.get().seatMic().getOnSeatAudiencesNum()
            )
        }
        AudioRoomManager.get().seatMic().acceptInviteSitSeat(
                seat,
                RoomMicTypeEnum.parseInt(seatType)
        )

        RoomSaDataUtils.beLinkInvite(controller.roomId, "接受", AudioRoomManager.get().seatMic().getOnSeatAudiencesNum())
    }

}
