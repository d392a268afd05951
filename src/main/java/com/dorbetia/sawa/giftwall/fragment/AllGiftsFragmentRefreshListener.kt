/*
 * Swipe-to-refresh on the all-gifts screen asks the fragment's view model to fetch present info
 * again.
 */
package com.dorbetia.sawa.giftwall.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class AllGiftsFragmentRefreshListener(private val fragment: AllGiftsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.fetchPresentInfo()
    }
}
