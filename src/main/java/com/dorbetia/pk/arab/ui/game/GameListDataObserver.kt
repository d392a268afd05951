/*
 * Applies a new game list to the fragment. It stops the refresh spinner and clears the id cache. A
 * null or empty list then shows the error view; otherwise the list refills the adapter and
 * schedules the display report.
 */
package com.dorbetia.pk.arab.ui.game

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.GameInfo

/**
 * 游戏列表数据监听
 */
class GameListDataObserver(private val gameListFragment: GameListFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val games: List<GameInfo>? = data as List<GameInfo>?
        with(gameListFragment) {
            mSwipeRefreshLayout.isRefreshing = false
            setErrorViewVisible(false)
            gameIdCache.clear()
            if (games == null || games.size <= 0) {
                setErrorViewVisible(true)
            } else {
                allGameInfo = games
                val adapter = mGameListAdapter!!
                adapter.mGameListData.clear()
                adapter.mGameListData.addAll(games)
                adapter.notifyDataSetChanged()
                // Removing the pending task first means rapid updates post only one report, 100 ms
                // after the last update.
                requireView().removeCallbacks(reportGameDisplayTask)
                requireView().postDelayed(reportGameDisplayTask, 100)
            }
        }
    }
}
