/*
 * Reports every verification event. Only when verification succeeds does it also record a purchase
 * through AppsFlyerManager; other outcomes get just the report.
 */
package com.dorbetia.sawa.pay

import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.dorbetia.sawa.manager.AppsFlyerManager

import kotlinx.coroutines.flow.FlowCollector

class VerifyEventCollector : FlowCollector<VerifyEvent> {
    override suspend fun emit(value: VerifyEvent) {
        BillingSaUtils.reportBillingEvent(value)
        when (value) {
            is VerifyEvent.Success -> {
                AppsFlyerManager.trackPurchase()
            }
            else -> { /* nothing to do */
            }
        }
    }
}
