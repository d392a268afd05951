/*
 * Turns PermissionX's request result into a window result: GRANTED only when every requested
 * permission was granted, otherwise DENIED, sent to the optional callback.
 */
package com.dorbetia.sawa.widget.dialog

import com.permissionx.guolindev.callback.RequestCallback

class RecordPermissionWindowRequestCallback(private val window: RecordPermissionWindow) :
    RequestCallback {
    override fun onResult(
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        if (allGranted) {
            window.callback?.invoke(RecordPermissionWindow.Result.GRANTED)
        } else {
            window.callback?.invoke(RecordPermissionWindow.Result.DENIED)
        }
    }
}
