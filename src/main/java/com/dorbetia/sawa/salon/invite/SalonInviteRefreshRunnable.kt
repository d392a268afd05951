/*
 * A Runnable that asks the activity's view model to reload the invite data.
 */
package com.dorbetia.sawa.salon.invite

class SalonInviteRefreshRunnable(private val activity: SalonInviteActivity): Runnable {
    override fun run() {
        activity.viewModel.refreshData()
    }
}
