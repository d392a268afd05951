/*
 * Shows an error toast when consuming an order fails in DiamondFragment, and passes every consume
 * event to billing tracking with false for the page entry.
 */
package com.dorbetia.sawa.pay.ui

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.pay.ConsumeEvent

class DiamondFragmentConsumeObserver(
        private val fragment: DiamondFragment,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val event: ConsumeEvent = value as ConsumeEvent
        if (event is ConsumeEvent.Error) {
            // 订单消耗异常
            Toasty.showShort(R.string.pay_consume_err)
        }
        fragment.billingViewModel.trackBillingFailedEvent(false, fragment.isFirstCharged(), event)
    }
}
