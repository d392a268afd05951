/*
 * Shows the history panel's error state on every emission; the error value itself, even null, is
 * never inspected.
 */
package com.dorbetia.sawa.salon.ui.dialog

import androidx.lifecycle.Observer

class SalonRewardHistoryDialogErrorObserver(
    private val dialog: SalonRewardHistoryDialog
) : Observer<Throwable?> {
    override fun onChanged(error: Throwable?) {
        dialog.dialogBinding.layoutPanel.showError()
    }
}
