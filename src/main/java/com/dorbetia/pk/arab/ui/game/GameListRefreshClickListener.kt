/*
 * On click, shows the refresh spinner and reloads the game list through the fragment's refresh
 * handler.
 */
package com.dorbetia.pk.arab.ui.game

import android.view.View

/**
 * 点击重新加载游戏列表
 */
class GameListRefreshClickListener (private val gameListFragment: GameListFragment)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        with(gameListFragment) {
            mSwipeRefreshLayout.isRefreshing = true
            onRefresh()
        }
    }
}
