/*
 * Shows the network-error toast when the Boolean result is false and does nothing when it is true;
 * a non-Boolean result throws ClassCastException.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.lorrelix.baselibrary.utils.AppUtils

internal object RoomControllerFalseToastAction : Action1<Any?> {
    override fun action(result: Any?) {
        val isSuccess = result as Boolean
        if (!isSuccess) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.networt_err_unconfirmed)
        }
    }

}
