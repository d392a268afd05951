/*
 * Shows the given tips window as a drop-down under the action bar's back view; the anchor argument
 * is ignored.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.app.Activity
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.sawa.live.room.RoomTipsWindow

/**
 * 显示Tips
 */
class ShowTipsDropDownAction(
    private val window: RoomTipsWindow,
    private val activity: AudioLiveActivity
) : Action1<Activity> {

    override fun action(anchor: Activity?) {
        window.showAsDropDown(activity.binding.actionBar.back)
    }
}
