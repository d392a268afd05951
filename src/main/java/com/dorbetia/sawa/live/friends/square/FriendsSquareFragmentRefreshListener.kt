/*
 * Passes a swipe-to-refresh gesture to the view model's refresh(). The spinner is then shown or
 * hidden by the state observer from the state's loading flag.
 */
package com.dorbetia.sawa.live.friends.square

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class FriendsSquareFragmentRefreshListener(
    private val fragment: FriendsSquareFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refresh()
    }
}
