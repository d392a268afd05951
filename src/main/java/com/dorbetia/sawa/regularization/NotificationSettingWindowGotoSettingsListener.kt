/*
 * Click handler that opens the system notification settings with the window's context, then closes
 * the window and reports the click for analytics.
 */
package com.dorbetia.sawa.regularization

import android.view.View
import com.dorbetia.sawa.base.utils.NotificationUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NotificationSettingWindowGotoSettingsListener(
    private val window: NotificationSettingWindow
) : View.OnClickListener {
    override fun onClick(v: View?) {
        NotificationUtils.gotoNotificationSettings(window.context)
        window.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
