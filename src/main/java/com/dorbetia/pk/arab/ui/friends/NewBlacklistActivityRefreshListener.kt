/*
 * Pull-to-refresh handler for NewBlacklistActivity that resets the search box and searches again.
 */
package com.dorbetia.pk.arab.ui.friends

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class NewBlacklistActivityRefreshListener(private val activity: NewBlacklistActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        with(activity.binding) {
            // The text is cleared first, so toSearch runs with an empty query instead of whatever
            // was typed.
            etSearch.setText("")
            activity.toSearch()
        }
    }

}
