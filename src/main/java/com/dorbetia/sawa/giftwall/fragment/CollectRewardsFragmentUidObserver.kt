/*
 * Reloads collect-rewards data with a visible spinner only when the emitted uid equals the
 * fragment's uid; any other uid is ignored.
 */
package com.dorbetia.sawa.giftwall.fragment

import androidx.lifecycle.Observer

class CollectRewardsFragmentUidObserver(
        private val fragment: CollectRewardsFragment
) : Observer<Int> {
    override fun onChanged(uid: Int?) {
        if (uid == fragment.uid){
            fragment.binding.swipeRefresh.isRefreshing = true
            fragment.giftWallViewModel.getInfo()
        }
    }
}
