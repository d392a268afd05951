/*
 * Shows the tips_live_room_back text in a new RoomTipsWindow. Any window of that class is
 * dismissed first, the new one is registered with the activity, and then it is shown through
 * Utils.safeShowPopupWindow.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.live.room.RoomTipsWindow

class BackTipsRunnable(
    private val activity: AudioLiveActivity
) : Runnable {
    override fun run() {
        activity.dismiss(RoomTipsWindow::class.java)
        val labelText = activity.getString(R.string.tips_live_room_back)
        val tipsWindow =
            RoomTipsWindow(activity, labelText, 5.dpf, 3)
        // Registering the window before showing it lets the activity find it by class, as the
        // dismiss call in the first step does.
        activity.addWindow(tipsWindow)
        Utils.safeShowPopupWindow(
            activity,
            ShowTipsDropDownAction(tipsWindow, activity)
        )
    }
}
