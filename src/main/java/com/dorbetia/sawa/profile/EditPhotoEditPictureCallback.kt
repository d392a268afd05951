package com.dorbetia.sawa.profile

import android.app.Activity

import com.dorbetia.sawa.regularization.PermissionHelper
import com.dorbetia.sawa.regularization.PermissionSettingWindow

/**
 * When the camera permission is granted, directly or from the settings window, this runs the
 * photo editor's storage check, which then opens the picker.
 */
class EditPhotoEditPictureCallback(private val editor: EditPhotoActivity) : PermissionHelper.CallBack {
    override fun onResult(activity: Activity, allGranted: Boolean) {
        if (allGranted) {
            editor.reqPermissionStorage()
        }
    }

    override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
        if (PermissionSettingWindow.Result.GRANTED == result) {
            editor.reqPermissionStorage()
        }
    }
}
