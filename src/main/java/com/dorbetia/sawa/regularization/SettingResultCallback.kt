/*
 * Adapts a PermissionHelper.CallBack into the function type PermissionSettingWindow expects,
 * forwarding each Result with the stored activity.
 */
package com.dorbetia.sawa.regularization

import android.app.Activity

class SettingResultCallback(val listener: PermissionHelper.CallBack, val activity: Activity) :
        (PermissionSettingWindow.Result) -> Unit {

    override fun invoke(result: PermissionSettingWindow.Result) {
        listener.onSettingResult(activity, result)
    }
}
