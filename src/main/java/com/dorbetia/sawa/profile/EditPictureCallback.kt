/*
 * Forwards a permission grant, from the request dialog or from the settings window, to the
 * viewer's storage permission request; a denial does nothing.
 */
package com.dorbetia.sawa.profile

import android.app.Activity

import com.dorbetia.sawa.regularization.PermissionHelper
import com.dorbetia.sawa.regularization.PermissionSettingWindow

class EditPictureCallback(private val viewer: PhotoViewerActivity) : PermissionHelper.CallBack {
    override fun onResult(activity: Activity, allGranted: Boolean) {
        if (allGranted) {
            viewer.reqPermissionStorage()
        }
    }

    /**
     * Only the GRANTED result continues; any other settings-window result is dropped.
     */
    override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
        if (PermissionSettingWindow.Result.GRANTED == result) {
            viewer.reqPermissionStorage()
        }
    }

}
