/*
 * Shows the content panel or the empty panel, depending on the emitted list.
 */
package com.dorbetia.sawa.salon.invite

import androidx.lifecycle.Observer

class SalonInviteListObserver(private val activity: SalonInviteActivity) : Observer<List<Any>> {
    override fun onChanged(items: List<Any>) {
        if (items.isNotEmpty()) {
            activity.binding.layoutPanel.showContent()
            // Prepends a new SalonInviteTips header, so 3 items give the adapter 4 entries.
            activity.userAdapter.items = listOf(SalonInviteTips()) + items
        } else {
            activity.binding.layoutPanel.showEmpty()
        }
    }
}
