/*
 * Singleton that shows a generic failure toast for every emitted event; the event's boolean
 * content is never read.
 */
package com.dorbetia.sawa.room.setting

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.utils.Toasty

internal object RoomTypeToastObserver : Observer<Event<Boolean>> {
    override fun onChanged(event: Event<Boolean>) {
        Toasty.showShort(R.string.general_failure)
    }
}
