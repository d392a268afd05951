/*
 * Reports every order creation event. Successful ones are also reported with their product id and
 * server order id; any other outcome gets only the generic report.
 */
package com.dorbetia.sawa.pay

import com.dorbetia.pk.arab.manager.BillingSaUtils

import kotlinx.coroutines.flow.FlowCollector

class SawaOrderEventCollector : FlowCollector<SawaOrderEvent> {
    override suspend fun emit(value: SawaOrderEvent) {
        BillingSaUtils.reportBillingEvent(value)
        when (value) {
            is SawaOrderEvent.Success -> {
                BillingSaUtils.reportCreateOrder(value.productId, value.sawaOrderId)
            }
            else -> { /* nothing to do */
            }
        }
    }
}
