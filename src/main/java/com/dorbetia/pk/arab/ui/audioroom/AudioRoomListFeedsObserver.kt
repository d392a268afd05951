/*
 * Forwards each emitted feeds list unchanged to the fragment view model's updateFeeds.
 */
package com.dorbetia.pk.arab.ui.audioroom

import androidx.lifecycle.Observer
import org.json.JSONObject

internal class AudioRoomListFeedsObserver(
    private val fragment: AudioRoomListFragment
) : Observer<List<JSONObject>> {
    override fun onChanged(feeds: List<JSONObject>) {
        fragment.viewModel.updateFeeds(feeds)
    }
}
