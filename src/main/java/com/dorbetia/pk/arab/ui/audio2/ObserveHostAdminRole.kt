/*
 * On each change of the observed id set, checks whether the current user is host on seat or room
 * admin. It shows the seat manage button for either and stores a role label.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.lifecycle.DefaultObserver

class ObserveHostAdminRole(private val activity: AudioLiveActivity) : DefaultObserver<Set<Int>> {
    override fun onChange(value: Set<Int>) {
        // 设置主播 管理员 坐席管理按钮显示
        val isOnSeat = AudioRoomManager.get().seatMic()
            .isHostOnSeat(AccountManager.get().uid)
        val isAdmin =
            AudioRoomManager.get().users().isRoomAdmin(AccountManager.get().uid)
        activity.contentBinding.seatManage.visibleOrGone(isOnSeat || isAdmin)
        // Admin wins over host, and other users get an empty label; InitClickSeatManageClick sends
        // this label with its tracking event.
        activity.role = if (isAdmin) "管理员" else if (isOnSeat) "主持人" else ""
    }
}
