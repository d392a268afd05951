/*
 * Any change of the icon value, null included, makes the settings activity redraw its room icon.
 */
package com.dorbetia.sawa.room.setting

import androidx.lifecycle.Observer

internal class RoomIconRefreshObserver constructor(
    private val activity: RoomSettingActivity
) : Observer<String?> {
    override fun onChanged(icon: String?) {
        activity.updateRoomIcon()
    }
}
