/*
 * Turns a permission request result into a call of the given action when permission is granted, or
 * hands that action to a lifecycle listener otherwise.
 */
package com.dorbetia.sawa.live.seat

import com.dorbetia.pk.arab.base.BaseApp
import com.permissionx.guolindev.callback.RequestCallback

class RecorderPermissionResultCallback(
    private val callback: (() -> Unit))
    : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
        // Only allGranted is checked, so a partial grant takes the lifecycle-callback path with
        // the same action.
        when (allGranted) {
            true -> {
                // 当允许了录音权限
                callback.invoke()
            }
            else -> {
                // 当没有允许录音权限
                BaseApp.sApp.registerActivityLifecycleCallbacks(CheckRecorderPermissionCallback(callback))
            }
        }
    }
}
