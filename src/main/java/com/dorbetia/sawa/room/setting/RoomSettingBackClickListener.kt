/*
 * Click handler that finishes RoomSettingActivity right away, with no unsaved-change check, then
 * records the click for tracking.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomSettingBackClickListener constructor(
    private val activity: RoomSettingActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
