/*
 * Closes the room-admin settings screen by finishing the activity when tapped, then records the
 * click for analytics.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomAdminSettingBackClickListener(
    private val activity: RoomAdminSettingActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
