/*
 * Passes permission results to RoomTravelActivity so the share image is built only once access is
 * granted, either directly or through the settings window.
 */
package com.dorbetia.sawa.growth

import android.app.Activity
import com.dorbetia.sawa.regularization.PermissionHelper
import com.dorbetia.sawa.regularization.PermissionSettingWindow

class RoomTravelActivityBindCallback(private val bind: RoomTravelActivity) : PermissionHelper.CallBack {
    override fun onResult(activity: Activity, allGranted: Boolean) {
        if (allGranted) {
            bind.onShareClick()
        }
    }

    override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
        // Any result other than GRANTED leaves sharing unstarted, silently.
        when (result) {
            PermissionSettingWindow.Result.GRANTED -> bind.onShareClick()
            else -> {}
        }
    }
}
