/*
 * Reacts to a failed room profile save on the settings screen: it closes the loading dialog,
 * toasts a reason for server errors and logs a failed edit.
 */
package com.dorbetia.sawa.room.setting

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.room.RoomOptSaUtils

internal class RoomSaveErrorObserver constructor(
    private val activity: RoomSettingActivity
) : Observer<Any?> {
    override fun onChanged(error: Any?) {
        LoadingDialog.dismissDialog(activity)
        val isServerException = error is ServerException
        if (isServerException) {
            error as ServerException
            // A non-empty server toast takes priority; otherwise result 10006 shows
            // room_settings_sensitive and any other code shows room_notice_save_failed.
            if (error.error.toast.isNotEmpty()) {
                Toasty.showLong(error.error.toast)
            } else {
                if (error.error.result == 10006) {
                    Toasty.showLong(R.string.room_settings_sensitive)
                } else {
                    Toasty.showLong(R.string.room_notice_save_failed)
                }
            }
        }
        // Non-server errors show no toast but are still tracked, with a fixed fallback message.
        if (isServerException) {
            RoomOptSaUtils.trackRoomProfileEdit(false, (error as ServerException).error.message)
        } else {
            RoomOptSaUtils.trackRoomProfileEdit(false, "未知异常")
        }
    }
}
