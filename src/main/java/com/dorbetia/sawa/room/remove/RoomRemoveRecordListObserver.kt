/*
 * Shows the empty panel for an empty record list; otherwise shows content and hands the list to
 * the adapter. The footer shows only when items exist.
 */
package com.dorbetia.sawa.room.remove

import androidx.lifecycle.Observer

class RoomRemoveRecordListObserver(
    private val activity: RoomRemoveRecordActivity
) : Observer<List<Any>> {
    override fun onChanged(list: List<Any>?) {
        // The list must be non-null here, because the assertion throws on null.
        activity.binding.list.showFooter = list!!.isNotEmpty()
        if (list.isEmpty()) {
            activity.binding.layoutPanel.showEmpty()
        } else {
            activity.binding.layoutPanel.showContent()
            activity.userAdapter.items = list
        }
    }
}
