/*
 * Reloads the dashboard by calling the view model's load when run.
 */
package com.dorbetia.sawa.salon.member

class SalonMemberVisualReloadRunnable(private val activity: SalonMemberVisualActivity) : Runnable {
    override fun run() {
        activity.viewModel.load()
    }
}
