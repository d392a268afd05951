/*
 * Routes a click on a reward tab row by the bound item's task status. Statuses 1 and 3 show a
 * toast and open the reward details dialog. Status 2 asks the adapter's listener to gain the
 * reward by item id.
 */
package com.dorbetia.sawa.giftwall.adapter

import android.view.View

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty

class TabItemClickListener(private val vh: CollectRewardsAdapter.TabItemVH) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = vh.item
        // A row with no bound item ignores the click. Other status values do nothing either.
        if (item != null) {
            when (item.taskStatus) {
                1 -> {
                    Toasty.showShort(R.string.gift_wall_collect_rewards_doing)
                    (vh.bindingAdapter as CollectRewardsAdapter).showRewardDetailsDialog(item)
                }
                2 -> {
                    (vh.bindingAdapter as CollectRewardsAdapter).listener?.gainRewards(item.id)
                }
                3 -> {
                    Toasty.showShort(R.string.gift_wall_collect_rewards_completed)
                    (vh.bindingAdapter as CollectRewardsAdapter).showRewardDetailsDialog(item)
                }
            }
        }
    }
}
