/*
 * Turns the server's result code from a room-name save into feedback on EditRoomNameActivity.
 */
package com.dorbetia.sawa.room.setting

import androidx.core.util.Pair
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty

internal class RoomNameResultObserver constructor(
    private val activity: EditRoomNameActivity
) : Observer<Pair<Int, String>> {
    override fun onChanged(codeMsg: Pair<Int, String>) {
        // server result code -> message resource
        val textId = when (codeMsg.first) {
            0 -> R.string.save_success
            20038 -> R.string.room_name_too_long
            20017 -> R.string.room_text_sensitive
            else -> R.string.room_save_failed
        }
        // Any nonzero code writes the mapped text to tvError and keeps the page open; 20015 and
        // 21207 also toast the server message when it is not empty.
        if (codeMsg.first != 0) {
            activity.binding.tvError.text = activity.getString(textId)
            if (codeMsg.first == 20015) {
                if (codeMsg.second.isNotEmpty()) {
                    Toasty.showLong(codeMsg.second)
                }
            } else if (codeMsg.first == 21207) {
                if (codeMsg.second.isNotEmpty()) {
                    Toasty.showLong(codeMsg.second)
                }
            }
        } else {
            // Code 0 toasts save_success and closes the editor.
            Toasty.showShort(textId)
            activity.finish()
        }
    }
}
