/*
 * Opens the room admin settings screen for the settings activity's roomId, using the intent that
 * RoomAdminSettingActivity builds, then records the click for tracking.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.dorbetia.pk.arab.ui.audio2.admin.RoomAdminSettingActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomAdminClickListener constructor(
    private val activity: RoomSettingActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(RoomAdminSettingActivity.launchIntent(activity, activity.roomId))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
