/*
 * Wraps a call to SalonMasterVisualActivity.loadData in a Runnable, so it can be handed to
 * anything that runs one.
 */
package com.dorbetia.sawa.salon.ui

class ReloadDataRunnable(
    private val activity: SalonMasterVisualActivity
): Runnable {
    override fun run() {
        activity.loadData()
    }
}
