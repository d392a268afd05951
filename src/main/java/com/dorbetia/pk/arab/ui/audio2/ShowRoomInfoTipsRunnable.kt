/*
 * Replaces any open room info tips window with a new one built from the flag. A dismiss listener
 * is set and the window is registered with the activity before it is shown through
 * Utils.safeShowPopupWindow.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.live.room.RoomInfoTipsWindow

class ShowRoomInfoTipsRunnable(
    private val activity: AudioLiveActivity,
    private val flag: Boolean,
) : Runnable {

    override fun run() {
        activity.dismiss(RoomInfoTipsWindow::class.java)
        RoomInfoTipsWindow(activity, flag).apply {
            setOnDismissListener(AudioLiveActivityBackTipsDismissListener(activity))
            activity.addWindow(this)
            Utils.safeShowPopupWindow(activity, AudioLiveActivityShowInfoTipsCallback(this, activity))
        }
    }
}
