/*
 * Shows the live-room menu window as a drop-down under the action bar's menu view. It anchors
 * using the stored activity, not the argument.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.app.Activity

import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.sawa.live.room.LiveRoomMenuWindow

class ShowMenuWindowAction(
    private val window: LiveRoomMenuWindow,
    private val activity: AudioLiveActivity
) : Action1<Activity> {
    override fun action(activity: Activity?) {
        window.showAsDropDown(this.activity.binding.actionBar.menu)
    }
}
