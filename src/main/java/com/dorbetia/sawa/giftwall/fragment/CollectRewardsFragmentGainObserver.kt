/*
 * After a reward claim for tabId succeeds, hides loading, marks that tab gained in the adapter and
 * posts the fragment's uid to GiftWallManager.updateLiveData.
 */
package com.dorbetia.sawa.giftwall.fragment

import androidx.lifecycle.Observer

import com.dorbetia.sawa.giftwall.GiftWallManager

class CollectRewardsFragmentGainObserver(private val fragment: CollectRewardsFragment) : Observer<Int> {
    override fun onChanged(tabId: Int) {
        fragment.dismissLoading()
        fragment.adapter.gainRewardsSuccess(tabId)
        GiftWallManager.updateLiveData.postValue(fragment.uid)
    }
}
