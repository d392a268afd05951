/*
 * Deny-button handler that closes the permission settings window, reports DENIED to its callback
 * if one is set, and tracks the click.
 */
package com.dorbetia.sawa.regularization

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PermissionSettingWindowDeniedListener(
    private val window: PermissionSettingWindow
) : View.OnClickListener {
    override fun onClick(v: View?) {
        window.dismiss()
        window.callback?.invoke(PermissionSettingWindow.Result.DENIED)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
