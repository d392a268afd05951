/*
 * Ignores the emitted value and recomputes the flag from both sources' current values.
 * billingInProcessFlow is true while either Google billing or order creation is in process.
 */
package com.dorbetia.sawa.pay

import kotlinx.coroutines.flow.FlowCollector

class GoogleBillingInProcessCollector(private val repository: BillingRepository) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        repository._billingInProcessFlow.emit(
            repository.googleBillingDataSource.googleBillingInProcessFlow.value || repository.zpPayDataSource.orderInProcessFlow.value
        )
    }
}
