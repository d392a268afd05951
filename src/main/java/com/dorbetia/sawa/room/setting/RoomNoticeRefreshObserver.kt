/*
 * The emitted notice is ignored; each change just asks the settings screen to redraw its notice
 * view.
 */
package com.dorbetia.sawa.room.setting

import androidx.lifecycle.Observer

internal class RoomNoticeRefreshObserver constructor(
    private val activity: RoomSettingActivity
) : Observer<String?> {
    override fun onChanged(notice: String?) {
        activity.updateNoticeView()
    }
}
