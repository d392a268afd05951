/*
 * Supplies two view pager pages, both built for the same uid: collect-rewards at position 0,
 * all-gifts at position 1. Only the visible page is resumed.
 */
package com.dorbetia.sawa.giftwall.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dorbetia.sawa.giftwall.fragment.AllGiftsFragment
import com.dorbetia.sawa.giftwall.fragment.CollectRewardsFragment

class GiftWallPagerAdapter(
    fm: FragmentManager,
    val uid: Int
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 yields the all-gifts page.
        return if(position == 0) CollectRewardsFragment.newInstance(uid) else AllGiftsFragment.newInstance(uid)
    }
}
