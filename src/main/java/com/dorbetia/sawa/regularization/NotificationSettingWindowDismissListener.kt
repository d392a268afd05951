/*
 * Closes the notification setting window when its view is clicked, then reports the click to the
 * analytics auto-tracker.
 */
package com.dorbetia.sawa.regularization

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NotificationSettingWindowDismissListener(
    private val window: NotificationSettingWindow
) : View.OnClickListener {
    override fun onClick(v: View?) {
        window.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
