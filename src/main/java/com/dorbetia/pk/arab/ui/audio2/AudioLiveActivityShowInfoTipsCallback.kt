package com.dorbetia.pk.arab.ui.audio2

import android.app.Activity
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.sawa.live.room.RoomInfoTipsWindow

/**
 * When invoked, shows the held RoomInfoTipsWindow as a drop-down below the action bar's room info
 * layout and ignores the Activity argument.
 */
class AudioLiveActivityShowInfoTipsCallback(
    private val window: RoomInfoTipsWindow,
    private val activity: AudioLiveActivity
) : Action1<Activity> {
    override fun action(t: Activity?) {
        window.showAsDropDown(activity.binding.actionBar.layoutRoomInfo)
    }
}
