/*
 * Forwards the swipe-to-refresh gesture to the fragment's requestData, so pulling down reloads the
 * rank data.
 */
package com.dorbetia.sawa.live.rank

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class BaseRoomRankFragmentRefreshListener(private val fragment: BaseRoomRankFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.requestData()
    }
}
