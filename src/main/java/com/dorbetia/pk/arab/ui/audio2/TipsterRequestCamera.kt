package com.dorbetia.pk.arab.ui.audio2

import android.app.Activity
import com.dorbetia.sawa.regularization.PermissionHelper
import com.dorbetia.sawa.regularization.PermissionSettingWindow

/**
 * Opens the image picker for one of the two evidence slots once the camera permission is granted.
 */
class TipsterRequestCamera(
    private val activity: TipsterActivity,
    private val requestCode: Int
) : PermissionHelper.CallBack {
    override fun onResult(activity: Activity, allGranted: Boolean) {
        if (allGranted) {
            this.activity.pickImage(requestCode)
        }
    }

    override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
    }
}
