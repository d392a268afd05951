/*
 * Renders each room-list view state onto the fragment: it rebuilds the adapter items, syncs the
 * refresh spinner and shows or hides the empty text. It consumes one-shot events through
 * contentIfNotHandled, so each refresh report, game match card or game error is handled only once.
 * After a reported refresh, it posts the display report and the wave-card refresh 100 ms later,
 * each replacing any earlier pending post. It then finishes the load-more footer, and hot lists
 * report that they loaded.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.manager.NetworkManager
import com.dorbetia.pk.arab.manager.game.GamePkManager
import com.dorbetia.pk.arab.manager.game.MatchGameManager
import com.dorbetia.pk.arab.ui.match.MatchingWindow
import com.dorbetia.sawa.live.recommend.RecommendRoomDialog
import com.dorbetia.sawa.monitor.report.HomeShowReport
import com.dorbetia.sawa.regularization.RegularizationDialog
import com.lorrelix.baselibrary.utils.AppUtils
import java.util.LinkedList

internal class AudioRoomListStateObserver(
    private val fragment: AudioRoomListFragment
): Observer<AudioRoomListViewModel.ViewState> {
    /**
     * The wave-card task posted last, kept so the next reported refresh can remove it before
     * posting another; without it, quick refreshes would queue several.
     */
    private var pendingWaveCardRunnable: Runnable? = null

    override fun onChanged(state: AudioRoomListViewModel.ViewState) {
        val itemList = LinkedList<Any>()
        // Only the hot list gets a header as item 0. This is why position-based code for hot lists
        // subtracts 1.
        if (fragment.roomListType == RoomListType.HOT) {
            itemList.add(
                AudioRoomHeader(
                    banner = state.banner,
                    rank = state.rank,
                    enties = state.homeEntries,
                )
            )
        }
        itemList.addAll(state.resultList)
        fragment.adapter.items = itemList
        // The spinner stays on while either the room list or the banner refresh is in flight.
        fragment.viewBinding.refreshLayout.setRefreshing(state.roomListRefreshing || state.bannerRefreshing)
        // This check runs after setRefreshing, so the empty text appears only once both refreshes
        // have stopped. For example, an empty list with isError set shows the load-failed string;
        // an empty list without it shows the other string.
        if (state.resultList.isEmpty() && !fragment.viewBinding.refreshLayout.isRefreshing) {
            fragment.viewBinding.descInfo.visibility = View.VISIBLE
            fragment.viewBinding.descInfo.text = if (state.isError) {
                fragment.getString(R.string.audio_room_list_desc_load_failed)
            } else {
                fragment.getString(R.string.fix_text_517)
            }
        } else {
            fragment.viewBinding.descInfo.visibility = View.GONE
            // The recommend-room view model is resumed for this list type only when the list is
            // non-empty or still refreshing.
            fragment.recommendRoomViewModel.viewResume(fragment.roomListType)
        }
        state.reportAudioRoomRefresh.contentIfNotHandled?.let { isNeedReport ->
            if (isNeedReport) {
                // Clearing both caches lets the visible-report task report every shown room and
                // game again after a refresh.
                fragment.audioRoomCache.clear()
                fragment.gameIdCache.clear()
                // Removing before posting keeps at most one display report pending. It runs 100 ms
                // after this state's items were set on the adapter.
                fragment.requireView().removeCallbacks(fragment.reportAudioRoomDisplayTask)
                fragment.requireView().postDelayed(fragment.reportAudioRoomDisplayTask, 100)

                pendingWaveCardRunnable?.let { fragment.view?.removeCallbacks(it) }
                val waveCardRunnable: Runnable = AudioRoomListPostWaveCardRunnable(fragment.refreshWaveCardTask)
                pendingWaveCardRunnable = waveCardRunnable
                fragment.view?.postDelayed(waveCardRunnable, 100)
            }
        }
        // A match card opens a window only if all four conditions hold: neither global dialog is
        // showing, the network check passes (it may also remind the user), the user is not in a
        // game PK room, and no match is running. Otherwise the card is dropped, because the event
        // is already consumed.
        state.game?.contentIfNotHandled?.let { card ->
            if (RecommendRoomDialog.globalShowing) L.i("AudioRoomList", "recommend dialog is showing, return")
            else if (RegularizationDialog.globalShowing) L.i("AudioRoomList", "regularizatio dialog is showing, return")
            else if (NetworkManager.requestNetworkConnectedAndReminder(fragment.requireContext())
                && !GamePkManager.get().isIsInRoom
                && !MatchGameManager.get().isIsMatching) {
                // Each early return here also drops the consumed card: a non-BaseActivity host, a
                // MatchingWindow already showing, or no content view.
                val activity = fragment.requireActivity() as? BaseActivity ?: return@let
                if (activity.isShowing(MatchingWindow::class.java)) {
                    return@let
                }
                val anchor = activity.window.findViewById<View>(android.R.id.content) ?: return@let
                // The new window is registered with the activity before it is shown at the content
                // view's top-left, and matching starts only after that.
                activity.dismiss(MatchingWindow::class.java)
                val matchWindow = MatchingWindow(activity, card)
                activity.addWindow(matchWindow)
                matchWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0)
                matchWindow.start(true, AudioRoomListMatchingCallback(fragment))
            }
        }
        state.gameError?.contentIfNotHandled?.let { msg ->
            AppUtils.showLongToast(fragment.requireContext(), msg)
        }
        // The footer is finished only when it is shown and no load-more is running; hasMore picks
        // between a normal finish and the no-more-data state.
        if (fragment.viewBinding.recyclerView.showFooter && !state.loadingMore) {
            if (state.hasMore) fragment.viewBinding.recyclerView.finishLoadMore(true)
            else fragment.viewBinding.recyclerView.finishLoadMoreWithNoMoreData()
        }
        if (fragment.roomListType == RoomListType.HOT) {
            fragment.view?.let {
                HomeShowReport.onHotAudioRoomLoaded(it)
            }
        }
    }
}
