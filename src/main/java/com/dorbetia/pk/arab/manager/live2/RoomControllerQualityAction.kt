/*
 * Stores the new quality on the controller's room and reposts it when joined and successful;
 * otherwise it shows the network-error toast. Success shows no toast, unlike the notice and
 * password handlers.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.lorrelix.baselibrary.utils.AppUtils

internal class RoomControllerQualityAction(
        private val controller: RoomController,
        private val quality: Int
) : Action1<Any?> {
    override fun action(result: Any?) {
        val isSuccess = result as Boolean
        if (controller.isJoined() && isSuccess) {
            val room = controller.room!!
            room.quality = quality
            controller.roomLiveData.postValue(room)
        } else {
            AppUtils.showLongToast(BaseApp.sApp, R.string.networt_err_unconfirmed)
        }

    }

}
