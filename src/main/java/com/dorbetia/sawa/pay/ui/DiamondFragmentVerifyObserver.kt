/*
 * Handles verification results on DiamondFragment. On success it shows a toast and reports the
 * recharge with false for the page entry. On error it shows a toast. Each event then goes to
 * billing tracking, and unlike the dialog observer no success flag is set.
 */
package com.dorbetia.sawa.pay.ui

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.pay.VerifyEvent

class DiamondFragmentVerifyObserver(
        private val fragment: DiamondFragment,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val event: VerifyEvent = value as VerifyEvent
        if (event is VerifyEvent.Success) {
            Toasty.showShort(R.string.recharge_success)
            BillingSaUtils.reportRechargeSuccess(false, event.isFirstCharge, event.diamond)
        } else if (event is VerifyEvent.Error) {
            // 验证异常
            Toasty.showShort(R.string.pay_verify_err)
        }
        fragment.billingViewModel.trackBillingFailedEvent(false, fragment.isFirstCharged(), event)
    }
}
