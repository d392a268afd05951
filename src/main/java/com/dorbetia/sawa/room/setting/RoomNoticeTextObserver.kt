/*
 * Puts each emitted notice into EditRoomNoticeActivity's etNotice field; null leaves the field
 * empty.
 */
package com.dorbetia.sawa.room.setting

import androidx.lifecycle.Observer

internal class RoomNoticeTextObserver constructor(
    private val activity: EditRoomNoticeActivity
) : Observer<String?> {
    override fun onChanged(notice: String?) {
        activity.binding.etNotice.setText(notice)
    }
}
