/*
 * Handles the buttons of a duration-picking popup: cancel only closes it, and confirm closes it
 * and bans the current audio room for the chosen item's duration.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.widgets.PickDurationWindow

class BanRoomWindowListener : PickDurationWindow.onClickListener {
    override fun onCancel(window: PopupWindow) {
        window.dismiss()
    }

    override fun onConfirm(
        window: PopupWindow,
        item: PickDurationWindow.DurationItem,
        button: TextView,
        progressBar: ProgressBar
    ) {
        window.dismiss()
        // The popup is dismissed first, then the ban goes through the room manager's current room.
        AudioRoomManager.get().room().banRoom(item.duration)
    }

}
