/*
 * Asks the view model to refresh the record list when run.
 */
package com.dorbetia.sawa.room.remove

class RoomRemoveRecordRefreshRunnable(
    private val activity: RoomRemoveRecordActivity
) : Runnable {
    override fun run() {
        activity.viewModel.refresh()
    }
}
