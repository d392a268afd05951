/*
 * Passes each banner list emitted by the observed source to the fragment view model's
 * updateBanners, unfiltered.
 */
package com.dorbetia.pk.arab.ui.audioroom

import androidx.lifecycle.Observer
import org.json.JSONObject

internal class AudioRoomListBannersObserver(
    private val fragment: AudioRoomListFragment
): Observer<List<JSONObject>> {
    override fun onChanged(banners: List<JSONObject>) {
        fragment.viewModel.updateBanners(banners)
    }
}
