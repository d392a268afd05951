/*
 * Renders a search result list. An empty list shows the not-found panel and clears the adapter.
 * Otherwise the users go to the adapter and the content panel is shown.
 */
package com.dorbetia.sawa.salon.search

import androidx.lifecycle.Observer
import com.dorbetia.sawa.R
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter

class SearchResultObserver(val activity: SalonSearchUserActivity): Observer<Any> {
    override fun onChanged(value: Any) {
        val users = value as List<Any>
        if (users.isEmpty()) {
            activity.binding.layoutPanel.showEmpty(
                DefaultContentPanelAdapter.Empty(
                    R.drawable.live_pic_empty,
                    activity.getString(R.string.salon_search_user_not_found)
                )
            )
            // Clearing the adapter drops the rows of any earlier search.
            activity.userAdapter.items = emptyList()
        } else {
            activity.userAdapter.items = users
            activity.binding.layoutPanel.showContent()
        }
    }
}
