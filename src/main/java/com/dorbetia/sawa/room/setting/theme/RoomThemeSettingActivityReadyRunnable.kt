/*
 * When run, sets the activity's readyToTrack flag to true.
 */
package com.dorbetia.sawa.room.setting.theme

internal class RoomThemeSettingActivityReadyRunnable(private val activity: RoomThemeSettingActivity) : Runnable {
    override fun run() {
        activity.readyToTrack = true
    }
}
