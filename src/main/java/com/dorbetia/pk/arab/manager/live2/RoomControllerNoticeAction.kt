/*
 * Applies a room notice update. When still joined and the request succeeded, it stores the notice
 * on the room, reposts the room and shows the notice-updated toast. A failed request, or a user
 * who has already left, gets the network-error toast instead.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.lorrelix.baselibrary.utils.AppUtils

internal class RoomControllerNoticeAction(
        private val controller: RoomController,
        private val notice: String
) : Action1<Any?> {
    override fun action(result: Any?) {
        val isSuccess = result as Boolean
        if (controller.isJoined() && isSuccess) {
            val room = controller.room!!
            room.roomNotice = notice
            controller.roomLiveData.postValue(room)
            AppUtils.showLongToast(BaseApp.sApp, R.string.toast_tips_room_notice_updated)
        } else {
            AppUtils.showLongToast(BaseApp.sApp, R.string.networt_err_unconfirmed)
        }
    }

}
