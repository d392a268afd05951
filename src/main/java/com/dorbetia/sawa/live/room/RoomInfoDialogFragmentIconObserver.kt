/*
 * Ignores the emitted value and has the fragment redraw its room icon on every change.
 */
package com.dorbetia.sawa.live.room

import androidx.lifecycle.Observer

class RoomInfoDialogFragmentIconObserver(private val fragment: RoomInfoDialogFragment) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.updateRoomIcon()
    }
}
