/*
 * Runnable that triggers the activity's view model refresh each time it runs.
 */
package com.dorbetia.sawa.live.blacklist

internal class RoomBlackListRefreshRunnable(
        private val activity: RoomBlackListActivity
) : Runnable {
    override fun run() {
        activity.viewModel.refresh()
    }
}
