/*
 * Ignores the plain grant result and reacts only to the settings window: a DENIED result shows a
 * short permission-denied toast, and any other result shows nothing.
 */
package com.dorbetia.sawa.live.im.helper

import android.app.Activity

import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.regularization.PermissionHelper
import com.dorbetia.sawa.regularization.PermissionSettingWindow
import com.blankj.utilcode.util.ToastUtils

class StartPermissionCallBack : PermissionHelper.CallBack {
    override fun onResult(activity: Activity, allGranted: Boolean) {}
    override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
        if (result == PermissionSettingWindow.Result.DENIED) {
            ToastUtils.showShort(R.string.permission_denied)
        }
    }
}
