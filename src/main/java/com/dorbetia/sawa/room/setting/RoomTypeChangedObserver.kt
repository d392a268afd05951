/*
 * After a room type change, rebroadcasts the new type id on RoomEventBus, toasts success unless
 * the type is HOST, then finishes the editor.
 */
package com.dorbetia.sawa.room.setting

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.live.type.RoomTypeEnum

internal class RoomTypeChangedObserver constructor(
    private val activity: EditRoomTypeActivity
) : Observer<Event<Int>> {
    override fun onChanged(event: Event<Int>) {
        // postValue lets the bus be updated from any thread; its observers receive the id later on
        // the main thread.
        RoomEventBus.roomTypeChangeLiveData.postValue(event.peekContent())
        if (event.peekContent() != RoomTypeEnum.HOST.id) {
            Toasty.showShort(R.string.save_success)
        }
        activity.finish()
    }
}
