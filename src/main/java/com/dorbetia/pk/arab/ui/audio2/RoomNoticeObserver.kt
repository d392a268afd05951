/*
 * Passes each room notice event's content, cast to a String, to the activity. It does so only when
 * contentIfNotHandled yields a value.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.lifecycle.Observer

import com.dorbetia.pk.arab.mvi.Event

class RoomNoticeObserver(
    private val activity: AudioLiveActivity
) : Observer<Event<Any?>> {
    override fun onChanged(event: Event<Any?>) {
        event.contentIfNotHandled?.let {
            activity.handleRoomNotice(it as String)
        }
    }

}
