/*
 * When matching is cancelled, logs the dismissal and passes the recommend user currently held in
 * the recommend room view model's state back to the fragment.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.util.Log

import com.dorbetia.pk.arab.ui.match.MatchingWindow

class AudioRoomListMatchingCallback(
    private val fragment: AudioRoomListFragment
) : MatchingWindow.OnCallback {

    override fun cancelMatching() {
        Log.i("AudioRoomList", "dismiss")
        fragment.handleRecommendUser(fragment.recommendRoomViewModel.state.recommendUser)
    }
}
