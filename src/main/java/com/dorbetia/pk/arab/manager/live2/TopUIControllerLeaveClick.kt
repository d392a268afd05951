/*
 * Click listener that first tracks a leave-room operation with the current user's role and a fixed
 * label. It then calls the chain's error method with code 1 and Int.MIN_VALUE for this controller.
 */
package com.dorbetia.pk.arab.manager.live2

import android.view.View
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.sawa.room.RoomOptSaUtils

internal class TopUIControllerLeaveClick(
        private val controller: TopUIController
) : View.OnClickListener {
    override fun onClick(v: View?) {
        RoomOptSaUtils.trackLeaveRoomOperation(
            AudioRoomManager.get().users().getUserRole(AccountManager.get().uid),
            "关闭房间（收起后）"
        )
        controller.chain.error(controller.controller(), 1, Int.MIN_VALUE)
    }

}
