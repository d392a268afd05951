/*
 * Drives the audio room list's scroll behaviour. When scrolling stops, it may load the next page,
 * tells the recommend room view model that scrolling ended, and reschedules the wave card refresh.
 * Any other scroll state tells that view model that scrolling started. Every scroll movement runs
 * the display report, and in the SAUDI build channel it also moves the background up with the
 * list.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.sawa.base.BuildChannel
import com.dorbetia.sawa.base.currentBuildChannel
import com.dorbetia.sawa.base.extension.dp

class AudioRoomListScrollListener(
    private val fragment: AudioRoomListFragment
) : RecyclerView.OnScrollListener() {

    private val refreshWaveCardRunnable by lazy { Runnable(fragment.refreshWaveCardTask) }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //Loading more
            val layoutManager = fragment.layoutManager
            // A missing layout manager gives -1, so more rooms are then requested only for an
            // empty adapter: with 0 items, -1 >= -1.
            val lastItem = layoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
            val totalItemCount = fragment.adapter.itemCount
            if (lastItem >= totalItemCount - 1) {
                fragment.viewModel.getRoomList(false, true)
            }
            fragment.recommendRoomViewModel.stopScroll(fragment.roomListType)

            // Removing the callback before posting leaves one pending refresh, so several idle
            // events within 100 ms run it once.
            fragment.view?.removeCallbacks(refreshWaveCardRunnable)
            fragment.view?.postDelayed(refreshWaveCardRunnable, 100)
        } else {
            fragment.recommendRoomViewModel.startScroll(fragment.roomListType)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.executeReportAudioRoomDisplayTask()
        if (currentBuildChannel == BuildChannel.SAUDI) {
            var offset = recyclerView.computeVerticalScrollOffset()
            offset = if (offset > 0) {
                // Clamps the offset to 0..20 dp; for example, an offset of 35 dp becomes 20 dp,
                // which becomes a top margin of -20 dp.
                if (offset > 20.dp) 20.dp else offset
            } else 0
            offset.let {
                // The layout params are only reassigned when the negated offset differs from the
                // current top margin, which is treated as 0 when the params have no margins.
                if (-it != ((fragment.viewBinding.bgRoomList.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)) {
                    (fragment.viewBinding.bgRoomList.layoutParams as ConstraintLayout.LayoutParams)
                        .run {
                            setMargins(leftMargin, -it, rightMargin, bottomMargin)
                            fragment.viewBinding.bgRoomList.layoutParams = this
                        }
                }
            }

        }
    }
}
