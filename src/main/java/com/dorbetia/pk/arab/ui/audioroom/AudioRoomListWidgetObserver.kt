/*
 * Forwards each room-list widget notification unchanged to the fragment view model's
 * refreshRoomListWidget.
 */
package com.dorbetia.pk.arab.ui.audioroom

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.manager.live2.entity.RoomListWidgetNotify

internal class AudioRoomListWidgetObserver(
    private val fragment: AudioRoomListFragment
): Observer<RoomListWidgetNotify> {
    override fun onChanged(notify: RoomListWidgetNotify) {
        fragment.viewModel.refreshRoomListWidget(notify)
    }
}
