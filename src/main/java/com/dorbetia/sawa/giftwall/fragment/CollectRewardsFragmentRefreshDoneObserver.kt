/*
 * Stops the collect-rewards refresh spinner whenever a completion signal arrives, whether or not
 * it carries an error.
 */
package com.dorbetia.sawa.giftwall.fragment

import androidx.lifecycle.Observer

class CollectRewardsFragmentRefreshDoneObserver(
        private val fragment: CollectRewardsFragment
) : Observer<Throwable?> {
    override fun onChanged(error: Throwable?) {
        fragment.binding.swipeRefresh.isRefreshing = false
    }
}
