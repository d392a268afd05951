/*
 * Retry action that asks the history dialog's view model to fetch rewards again.
 */
package com.dorbetia.sawa.salon.ui.dialog

class SalonRewardHistoryDialogRetryRunnable(
    private val dialog: SalonRewardHistoryDialog
) : Runnable {
    override fun run() {
        dialog.viewModel.fetchSalonAward()
    }
}
