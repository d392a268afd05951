/*
 * Pull-to-refresh handler that hands every swipe gesture straight to FriendListFragment.refresh.
 */
package com.dorbetia.pk.arab.ui.friends

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class FriendListFragmentRefreshListener(private val fragment: FriendListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refresh()
    }

}
