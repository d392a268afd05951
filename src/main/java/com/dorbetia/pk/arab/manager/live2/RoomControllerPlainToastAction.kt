package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.lorrelix.baselibrary.utils.AppUtils

internal object RoomControllerPlainToastAction : Action1<Any?> {
    override fun action(result: Any?) {
        val code = result as Int
        // Only non-zero codes toast, using the same fallback resource as the error toast action.
        if (code != 0) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.room_operation_failed)
        }
    }

}
