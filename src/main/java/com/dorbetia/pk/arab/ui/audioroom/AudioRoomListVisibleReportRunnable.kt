/*
 * Reports display events for fully visible items in the room list, once per room id and once per
 * game id until the fragment clears its caches. It maps the layout manager's visible positions
 * onto indices into the view model's resultList. Before each report it checks audioRoomCache or
 * gameIdCache. Any exception is caught and dropped, so a failing pass stops reporting silently.
 */
package com.dorbetia.pk.arab.ui.audioroom

import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.game.GameSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.bean.RoomGameCard

internal class AudioRoomListVisibleReportRunnable(
    private val fragment: AudioRoomListFragment
) : Runnable {
    override fun run() {
        try {
            val state = fragment.viewModel.state as AudioRoomListViewModel.ViewState
            val list = state.resultList
            // With no layout manager, both positions are -1 and the range check below skips the
            // pass.
            var firstVisiblePosition = fragment.layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
            var lastVisiblePosition = fragment.layoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
            // In hot lists the header sits at adapter position 0, so positions shift down by one.
            // For example, visible positions 0..4 become list indices 0..3, and the first index is
            // clamped at 0.
            if (fragment.roomListType == RoomListType.HOT) {
                firstVisiblePosition = (firstVisiblePosition - 1).coerceAtLeast(0)
                lastVisiblePosition = lastVisiblePosition - 1
            }
            if (firstVisiblePosition >= 0 && firstVisiblePosition <= lastVisiblePosition) {
                for (i in firstVisiblePosition..lastVisiblePosition) {
                    // getOrNull skips positions past the end of resultList, such as footer rows.
                    val item = list.getOrNull(i) ?: continue
                    if (item is RoomInfo) {
                        if (!fragment.audioRoomCache.contains(item.roomId)) {
                            fragment.audioRoomCache.add(item.roomId)
                            fragment.reportAudioRoomDisplay(item, i)
                        }
                    }
                    if (item is RoomGameCard) {
                        if (!fragment.gameIdCache.contains(item.gameInfo.gameId)) {
                            fragment.gameIdCache.add(item.gameInfo.gameId)
                            GameSaDataUtils.onGameShow(item.gameInfo.gameId, true)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }
}
