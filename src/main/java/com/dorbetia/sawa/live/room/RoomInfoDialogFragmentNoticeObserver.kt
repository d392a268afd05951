/*
 * Casts each emitted notice to a non-null String and hands it to the fragment's notice text.
 */
package com.dorbetia.sawa.live.room

import androidx.lifecycle.Observer

class RoomInfoDialogFragmentNoticeObserver(private val fragment: RoomInfoDialogFragment) :
    Observer<Any?> {
    override fun onChanged(notice: Any?) {
        fragment.setRoomNoticeText(notice as String)
    }
}
