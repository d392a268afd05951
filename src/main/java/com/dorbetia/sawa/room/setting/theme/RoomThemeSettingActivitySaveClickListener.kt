/*
 * Handles the save button: records a save event with the current tab name, sends
 * applyChanged(false) to the view model, then records the click.
 */
package com.dorbetia.sawa.room.setting.theme

import android.view.View
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RoomThemeSettingActivitySaveClickListener(private val activity: RoomThemeSettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        RoomOptSaUtils.trackRoomBackground(
            null,
            "保存", activity.getTabNameByIndex(activity.binding.pagerTheme.currentItem)
        )
        // false is the first attempt; the apply-result observer resends with true after the user
        // confirms.
        activity.viewModel.applyChanged(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
