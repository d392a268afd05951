/*
 * Stores the new seat status on the controller's room and reposts it when the request succeeded
 * and the user is still joined. Failure, or having left, shows the settings-failed toast rather
 * than the network-error one.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.lorrelix.baselibrary.utils.AppUtils

internal class RoomControllerSeatStatusAction(
        private val controller: RoomController,
        private val seatStatus: Int
) : Action1<Any?> {
    override fun action(result: Any?) {
        val isSuccess = result as Boolean
        if (isSuccess && controller.isJoined()) {
            val room = controller.room!!
            room.seatStatus = seatStatus
            controller.roomLiveData.postValue(room)
        } else {
            AppUtils.showLongToast(BaseApp.sApp, R.string.toast_tips_toast_setting_faild)
        }
    }

}
