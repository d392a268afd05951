/*
 * Turns the tab list from the view model into adapter rows for the collect-rewards screen, always
 * stopping the refresh spinner first.
 */
package com.dorbetia.sawa.giftwall.fragment

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R

import com.dorbetia.sawa.giftwall.adapter.CollectRewardsAdapter
import com.dorbetia.sawa.giftwall.bean.GiftWallTabItem

class CollectRewardsFragmentListObserver(private val fragment: CollectRewardsFragment) : Observer<List<GiftWallTabItem>?> {
    override fun onChanged(list: List<GiftWallTabItem>?) {
        fragment.binding.swipeRefresh.isRefreshing = false
        // A null list or a missing view leaves the panel untouched; swipe refresh is re-enabled
        // only once real data has arrived.
        if (list != null && fragment.view != null) {
            fragment.binding.swipeRefresh.isEnabled = true
            if (list.isEmpty()) {
                fragment.binding.layoutContentPanel.showEmpty()
            } else {
                fragment.binding.layoutContentPanel.showContent()
                val items = ArrayList<GiftWallTabItem>()
                // A description title row is prepended, so a list of 4 tabs becomes 5 adapter
                // items.
                items += CollectRewardsAdapter.Title(fragment.getString(R.string.collect_rewards_desc))
                items += list
                fragment.adapter.setItems(items)
            }
        }
    }
}
