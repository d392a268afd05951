/*
 * Receives the runtime permission result started from the settings window's confirm button and
 * maps it to GRANTED or DENIED for that window's callback.
 */
package com.dorbetia.sawa.regularization

import android.app.Activity
import com.lorrelix.baselibrary.utils.PermissionUtils

class PermissionSettingWindowPermissionListener(
    private val window: PermissionSettingWindow
) : PermissionUtils.RequestPermissionListener {
    override fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Decides by re-checking the permissions with the window's context, not by reading
        // grantResults or requestCode.
        if (PermissionUtils.checkPermissions(window.context, permissions)) {
            window.callback?.invoke(PermissionSettingWindow.Result.GRANTED)
        } else {
            window.callback?.invoke(PermissionSettingWindow.Result.DENIED)
        }
    }
}
