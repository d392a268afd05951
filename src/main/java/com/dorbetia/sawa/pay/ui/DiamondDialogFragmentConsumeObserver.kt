/*
 * Shows an error toast when consuming an order fails in DiamondDialogFragment, and passes every
 * consume event, error or not, to billing tracking.
 */
package com.dorbetia.sawa.pay.ui

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.pay.ConsumeEvent

class DiamondDialogFragmentConsumeObserver(
        private val fragment: DiamondDialogFragment,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val event = value as ConsumeEvent
        if (event is ConsumeEvent.Error) {
            // 订单消耗异常
            Toasty.showShort(R.string.pay_consume_err)
        }
        // true marks the dialog entry; the DiamondFragment counterpart passes false.
        fragment.billingViewModel.trackBillingFailedEvent(true, fragment.isFirstCharged(), event)
    }
}
