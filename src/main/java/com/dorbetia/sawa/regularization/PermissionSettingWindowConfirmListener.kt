/*
 * Confirm-button handler for the permission settings window that turns the window's permission
 * into a result for its callback. If the permission is held, the callback gets GRANTED. If it is
 * still missing on API 23 or later, the app's system details page opens and PENDING is reported.
 * Otherwise the permission is requested at runtime, and PermissionSettingWindowPermissionListener
 * reports the outcome. The window is dismissed on every path with a permission.
 */
package com.dorbetia.sawa.regularization

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorbetia.library.log.L
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.lorrelix.baselibrary.utils.PermissionUtils

class PermissionSettingWindowConfirmListener(
    private val window: PermissionSettingWindow
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (val permission = window.permission) {
            // With no permission set, the click is only tracked: the window stays open and the
            // callback is not called.
            null -> {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                // 检查权限
                when {
                    PermissionUtils.checkPermissions(window.context, permission) -> {
                        window.callback?.invoke(PermissionSettingWindow.Result.GRANTED)
                    }
                    // For example, a missing permission on API 23 leads to app settings, while the
                    // same case on API 22 falls through to the runtime request below.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.checkPermissions(
                        window.context,
                        window.permission
                    ) -> {
                        // 跳转到app 设置
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.data = Uri.fromParts("package", window.context.packageName, null)
                        window.context.startActivity(intent)
                        // The result is PENDING because the user's choice in settings is not known
                        // when this returns.
                        window.callback?.invoke(PermissionSettingWindow.Result.PENDING)
                    }
                    else -> {
                        // 请求权限
                        val context = window.context
                        if (context is FragmentActivity) {
                            PermissionUtils.requestPermission(
                                context,
                                window.permission,
                                0,
                                PermissionSettingWindowPermissionListener(window)
                            )
                        } else {
                            // 降级处理
                            L.e("permission", "activity is not FragmentActivity!")
                            window.callback?.invoke(PermissionSettingWindow.Result.DENIED)
                        }
                    }
                }
                window.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
