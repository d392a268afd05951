/*
 * Receives the outcome of a runtime permission request, closes the matching tip dialog, stores
 * whether the permission ended up denied, and tells the caller's listener. When it was denied and
 * showSettingWindow is true, a settings window is shown, and its result goes back through
 * SettingResultCallback to the same listener.
 */
package com.dorbetia.sawa.regularization

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.callback.RequestCallback

class PermissionHelperRequestCallback(
    private val activity: FragmentActivity,
    private val permission: String,
    private val listener: PermissionHelper.CallBack,
    private val showSettingWindow: Boolean,
) : RequestCallback {
    override fun onResult(
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        // 关闭说明权限用途dialog
        activity.supportFragmentManager.findFragmentByTag("permissionTipDialog_" + permission)
            ?.let { it as? PermissionTipDialog }
            ?.let { fragment ->
                if (fragment.isAdded) {
                    // The tag ties each tip dialog to one permission. State loss is allowed so the
                    // dismissal does not throw if the activity has already saved its state.
                    fragment.dismissAllowingStateLoss()
                }
            }

        // 判断权限是否获取
        if (PermissionHelper.checkPermission(activity, permission)) {
            listener.onResult(activity, true)
            PermissionHelper.mmkv.putBoolean("KEY_DENIED_PERMISSION_" + permission, false)
        } else {
            PermissionHelper.mmkv.putBoolean("KEY_DENIED_PERMISSION_" + permission, true)
            listener.onResult(activity, false)
            if (showSettingWindow) {
                val (title, content) = PermissionHelper.getPermissionContent(permission)
                PermissionSettingWindow.show(
                    activity,
                    PermissionHelper.getRealPermission(permission),
                    title,
                    content,
                    SettingResultCallback(
                        listener = listener,
                        activity = activity
                    )
                )
            }
        }
    }
}
