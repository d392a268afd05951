/*
 * Forwards each gift-select notice whose content is not yet handled to the activity's present
 * window. A null content opens nothing.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.lifecycle.Observer

import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.pk.arab.ui.audio2.bean.SysNotifyGiftSelectInfo

class PresentWindowObserver(
    private val activity: AudioLiveActivity
) : Observer<Event<SysNotifyGiftSelectInfo>> {
    override fun onChanged(event: Event<SysNotifyGiftSelectInfo>) {
        event.contentIfNotHandled?.let { activity.showPresentWindow(it) }
    }
}
