/*
 * Shows a toast for every room operation code it receives. Codes 20017 and 20062 share the
 * password-error message, 20065 shows the join-failure message, and every other code shows the
 * generic operation-failed text.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.lorrelix.baselibrary.utils.AppUtils

internal object RoomControllerErrorToastAction : Action1<Any?> {
    override fun action(result: Any?) {
        val code = result as Int
        when (code) {
            20017, 20062 -> {
                AppUtils.showLongToast(BaseApp.sApp, R.string.toast_tips_room_password_error)
            }
            20065 -> {
                AppUtils.showLongToast(BaseApp.sApp, R.string.toast_tips_join_failure)
            }
            else -> {
                AppUtils.showLongToast(BaseApp.sApp, R.string.room_operation_failed)
            }
        }
    }
}
