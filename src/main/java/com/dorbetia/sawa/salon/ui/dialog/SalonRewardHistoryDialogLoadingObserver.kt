/*
 * Shows the history dialog's loading layout while the observed flag is true and removes it from
 * layout when false.
 */
package com.dorbetia.sawa.salon.ui.dialog

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.visibleOrGone

class SalonRewardHistoryDialogLoadingObserver(
    private val dialog: SalonRewardHistoryDialog
) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        dialog.dialogBinding.layoutLoading.visibleOrGone(loading)
    }
}
