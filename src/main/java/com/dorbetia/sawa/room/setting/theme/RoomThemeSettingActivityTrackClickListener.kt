/*
 * Shared, stateless click listener that only records the click for Sensors Data tracking, with no
 * other action.
 */
package com.dorbetia.sawa.room.setting.theme

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal object RoomThemeSettingActivityTrackClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
