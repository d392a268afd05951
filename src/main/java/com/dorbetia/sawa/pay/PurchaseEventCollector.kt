/*
 * Reports every purchase event. A pending purchase is saved with the pay data source under its
 * product id and Google order id. A successful one is reported as purchased, and then the same ids
 * go to checkPendingOrder. Other events are only reported.
 */
package com.dorbetia.sawa.pay

import com.dorbetia.pk.arab.manager.BillingSaUtils

import kotlinx.coroutines.flow.FlowCollector

class PurchaseEventCollector(private val repository: BillingRepository) :
    FlowCollector<PurchaseEvent> {
    override suspend fun emit(value: PurchaseEvent) {
        val event = value
        BillingSaUtils.reportBillingEvent(event)
        when {
            event is PurchaseEvent.Pending -> {
                repository.zpPayDataSource
                    .savePendingOrder(event.productId, event.googleOrderId)
            }
            event is PurchaseEvent.Success -> {
                BillingSaUtils.reportPurchased(
                    event.productId, event.googleOrderId, event.sawaOrderId
                )
                // Runs after reportPurchased, and with the same ids that a Pending event saves.
                repository.zpPayDataSource
                    .checkPendingOrder(event.productId, event.googleOrderId)
            }
        }
    }
}
