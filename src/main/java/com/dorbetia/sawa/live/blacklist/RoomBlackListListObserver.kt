/*
 * Renders each emitted blacklist: a non-empty list shows content, replaces the adapter items and
 * ends load-more, while an empty list shows the empty state.
 */
package com.dorbetia.sawa.live.blacklist

import androidx.lifecycle.Observer

internal class RoomBlackListListObserver(
        private val activity: RoomBlackListActivity
) : Observer<List<Any>> {
    override fun onChanged(userList: List<Any>) {
        activity.binding.list.showFooter = userList.isNotEmpty()
        val hasData = userList.isNotEmpty()
        if (hasData) {
            activity.binding.layoutPanel.showContent()
            activity.userAdapter.items = userList
            // Items are replaced wholesale, so load-more is closed after every update.
            activity.binding.list.finishLoadMoreWithNoMoreData()
        } else {
            activity.binding.layoutPanel.showEmpty()
        }
    }
}
