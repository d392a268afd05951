/*
 * When run, asks the activity's view model to reload its data.
 */
package com.dorbetia.sawa.room.setting.theme

internal class RoomThemeSettingActivityRefreshRunnable(private val activity: RoomThemeSettingActivity) : Runnable {
    override fun run() {
        activity.viewModel.refreshData()
    }
}
