/*
 * Ends loading after a failed collect-rewards request and toasts the server's message only for a
 * ServerException whose message is non-empty; other errors stay silent.
 */
package com.dorbetia.sawa.giftwall.fragment

import androidx.lifecycle.Observer

import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.network.ServerException

class CollectRewardsFragmentErrorObserver(private val fragment: CollectRewardsFragment) : Observer<Throwable?> {
    override fun onChanged(error: Throwable?) {
        fragment.dismissLoading()
        if (error is ServerException) {
            if (error.error.message.isNotEmpty()) {
                Toasty.showShort(error.error.message)
            }
        }
    }
}
