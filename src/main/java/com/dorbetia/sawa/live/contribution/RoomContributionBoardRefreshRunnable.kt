/*
 * Posts the same room data reload as pull-to-refresh.
 */
package com.dorbetia.sawa.live.contribution

class RoomContributionBoardRefreshRunnable(
        private val fragment: RoomContributionBoardFragment
) : Runnable {
    override fun run() {
        fragment.viewModel.refresh(fragment.rid)
    }
}
