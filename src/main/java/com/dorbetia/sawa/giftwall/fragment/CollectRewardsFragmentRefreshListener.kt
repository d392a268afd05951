/*
 * Pulling to refresh on the collect-rewards screen reloads its data through the gift wall view
 * model's getInfo.
 */
package com.dorbetia.sawa.giftwall.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CollectRewardsFragmentRefreshListener(private val fragment: CollectRewardsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.giftWallViewModel.getInfo()
    }
}
