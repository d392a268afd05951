/*
 * Applies a complete result list to the history dialog: the panel switches to content, the
 * adapter's items are replaced and fully redrawn, and the list then closes further loading.
 */
package com.dorbetia.sawa.salon.ui.dialog

import androidx.lifecycle.Observer
import com.dorbetia.sawa.salon.model.SalonAwardMessage

class SalonRewardHistoryDialogItemsObserver(
    private val dialog: SalonRewardHistoryDialog
) : Observer<List<SalonAwardMessage>> {
    override fun onChanged(items: List<SalonAwardMessage>) {
        dialog.dialogBinding.layoutPanel.showContent()
        dialog.adapter.items = items
        dialog.adapter.notifyDataSetChanged()
        dialog.dialogBinding.list.showFooter = true
        dialog.dialogBinding.list.finishLoadMoreWithNoMoreData()
    }
}
