/*
 * Reloads the board's data for the current room when the user pulls to refresh.
 */
package com.dorbetia.sawa.live.contribution

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RoomContributionBoardRefreshListener(
    private val fragment: RoomContributionBoardFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The room id is read from the fragment at refresh time, not at construction.
        fragment.viewModel.refresh(fragment.rid)
    }
}
