/*
 * Reports each consume event. A successful consume also sends the Google purchase to the pay data
 * source for server verification, then reports the consume as succeeded. A failed consume is only
 * reported as failed. Any other event type gets just the generic report.
 */
package com.dorbetia.sawa.pay

import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.dorbetia.sawa.pay.zp.model.toVerifyData

import kotlinx.coroutines.flow.FlowCollector

class ConsumeEventCollector(private val repository: BillingRepository) : FlowCollector<ConsumeEvent> {
    override suspend fun emit(value: ConsumeEvent) {
        val event = value
        BillingSaUtils.reportBillingEvent(event)
        // 消费成功立即验证订单
        when (event) {
            is ConsumeEvent.Success -> {
                // verify is awaited first, so reportConsume for a success runs only after verify
                // returns.
                repository.zpPayDataSource.verify(event.googlePurchaseInfo.toVerifyData())
                BillingSaUtils.reportConsume(
                    event.productId,
                    event.googleOrderId,
                    event.sawaOrderId,
                    true
                )
            }
            is ConsumeEvent.Error -> {
                BillingSaUtils.reportConsume(
                    event.productId,
                    event.googleOrderId,
                    event.sawaOrderId,
                    false
                )
            }
            else -> { /* nothing to do */ }
        }
    }
}
