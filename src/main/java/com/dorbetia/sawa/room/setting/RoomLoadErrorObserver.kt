/*
 * On a load error, the settings screen's loading dialog is always closed; only a ServerException
 * also shows its message as a short toast.
 */
package com.dorbetia.sawa.room.setting

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.base.network.ServerException

internal class RoomLoadErrorObserver constructor(
    private val activity: RoomSettingActivity
) : Observer<Any?> {
    override fun onChanged(error: Any?) {
        LoadingDialog.dismissDialog(activity)
        if (error is ServerException) {
            Toasty.showShort(error.error.message)
        }
    }
}
