/*
 * Shows toasts for SawaOrderEvent errors in the dialog and passes every order event to billing
 * tracking with true for the dialog entry.
 */
package com.dorbetia.sawa.pay.ui

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.pay.SawaOrderEvent

class DiamondDialogFragmentSawaOrderObserver(
        private val fragment: DiamondDialogFragment,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val event = value as SawaOrderEvent
        if (event is SawaOrderEvent.Error) {
            // For code 21013 the event's own message is shown; any other code gets the generic
            // order error string.
            if (event.error == 21013) {
                Toasty.showShort(event.message)
            } else {
                Toasty.showShort(R.string.pay_sawa_order_err)
            }
        }
        fragment.billingViewModel.trackBillingFailedEvent(true, fragment.isFirstCharged(), event)
    }
}
