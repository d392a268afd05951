/*
 * Applies a room password change. When joined and successful, it reposts the room and shows a
 * private or open toast. A failed request, or having left the room, shows the network-error toast.
 */
package com.dorbetia.pk.arab.manager.live2

import android.text.TextUtils
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.lorrelix.baselibrary.utils.AppUtils

internal class RoomControllerPrivateAction(
        private val controller: RoomController,
        private val password: String
) : Action1<Any?> {
    override fun action(result: Any?) {
        val isSuccess = result as Boolean
        if (controller.isJoined() && isSuccess) {
            val room = controller.room!!
            // Private exactly when the password is non-empty: "1234" sets true, while an empty
            // password sets false and opens the room.
            room.privateRoom = !TextUtils.isEmpty(password)
            controller.roomLiveData.postValue(room)
            if (room.privateRoom) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.room_private_tips)
            } else {
                AppUtils.showLongToast(BaseApp.sApp, R.string.room_open_tips)
            }
        } else {
            AppUtils.showLongToast(BaseApp.sApp, R.string.networt_err_unconfirmed)
        }
    }

}
