package com.dorbetia.pk.arab.ui.audioroom

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsItem

internal class AudioRoomListFeedsObserver(
    private val fragment: AudioRoomListFragment
) : Observer<List<RoomFeedsItem>> {
    /**
     * Forwards each new feeds list to the list view model.
     */
    override fun onChanged(o: List<RoomFeedsItem>) {
        fragment.viewModel.updateFeeds(o)
    }
}
