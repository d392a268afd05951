/*
 * Turns purchase events in DiamondFragment into toasts. A cancel gets a cancel toast. Error 80000
 * gets a Play services refresh toast, and any other error gets a generic payment error.
 */
package com.dorbetia.sawa.pay.ui

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.pay.PurchaseEvent

class DiamondFragmentPurchaseObserver(
        private val fragment: DiamondFragment,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val event: PurchaseEvent = value as PurchaseEvent
        if (event is PurchaseEvent.Cancel) {
            // 购买已经取消
            Toasty.showShort(R.string.pay_cancel)
        } else if (event is PurchaseEvent.Error) {
            if (event.error == 80000) {
                Toasty.showLong(R.string.tips_refreshing_play_service)
            } else {
                // 购买异常
                Toasty.showLong(R.string.pay_pay_err)
            }
        }
        // Every event, toast or not, is passed on with false for the page entry.
        fragment.billingViewModel.trackBillingFailedEvent(false, fragment.isFirstCharged(), event)
    }
}
