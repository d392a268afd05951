/*
 * Handles the exit button: records an exit event with the current pager tab's name, asks the
 * activity to exit through tryExit, then records the click.
 */
package com.dorbetia.sawa.room.setting.theme

import android.view.View
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomThemeSettingActivityExitClickListener(private val activity: RoomThemeSettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The tab name comes from the pager's current page index at the moment of the click.
        RoomOptSaUtils.trackRoomBackground(
            null,
            "退出", activity.getTabNameByIndex(activity.binding.pagerTheme.currentItem)
        )
        activity.tryExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
