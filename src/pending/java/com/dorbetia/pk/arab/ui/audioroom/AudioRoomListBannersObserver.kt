package com.dorbetia.pk.arab.ui.audioroom

import androidx.lifecycle.Observer

internal class AudioRoomListBannersObserver(
    private val fragment: AudioRoomListFragment
): Observer<List<BannerItem>> {
    /**
     * Forwards each new banner list to the list view model.
     */
    override fun onChanged(o: List<BannerItem>) {
        fragment.viewModel.updateBanners(o)
    }
}
