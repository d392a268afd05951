/*
 * Asks for the camera permission when needed, passing RoomIconPermissionAction as the follow-up
 * action, then records the click.
 */
package com.dorbetia.sawa.room.setting

import android.view.View
import com.dorbetia.sawa.regularization.PermissionHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomIconEditClickListener constructor(
    private val activity: RoomSettingActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        PermissionHelper.requestPermissionIfNeed(activity, "CAMERA", true, RoomIconPermissionAction(activity))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
