/*
 * Passes only the recommendUser part of each recommend-room view state to the fragment's
 * handleRecommendUser; the rest of the state is ignored.
 */
package com.dorbetia.pk.arab.ui.audioroom

import androidx.lifecycle.Observer
import com.dorbetia.sawa.live.recommend.RecommendRoomViewModel

internal class AudioRoomListRecommendUserObserver(
    private val fragment: AudioRoomListFragment
): Observer<RecommendRoomViewModel.ViewState> {
    override fun onChanged(state: RecommendRoomViewModel.ViewState) {
        fragment.handleRecommendUser(state.recommendUser)
    }
}
