/*
 * Handles purchase verification results in DiamondDialogFragment. On success it shows a toast,
 * flags the fragment and reports the recharge. On error it shows a toast. Each event then goes to
 * billing tracking.
 */
package com.dorbetia.sawa.pay.ui

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.pay.VerifyEvent

class DiamondDialogFragmentVerifyObserver(private val fragment: DiamondDialogFragment) : Observer<Any?> {
    override fun onChanged(
        value: Any?) {
        val event: VerifyEvent = value as VerifyEvent
        if (event is VerifyEvent.Success) {
            Toasty.showShort(R.string.recharge_success)
            // This observer only ever sets the flag to true; an error never clears it.
            fragment.isRechargeSuccess = true
            BillingSaUtils.reportRechargeSuccess(true, event.isFirstCharge, event.diamond)
        } else if (event is VerifyEvent.Error) {
            // 验证异常
            Toasty.showShort(R.string.pay_verify_err)
        }
        fragment.billingViewModel.trackBillingFailedEvent(true, fragment.isFirstCharged(), event)
    }
}
