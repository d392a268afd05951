/*
 * Forwards every Google billing connection state change, connected or not, to BillingSaUtils for
 * reporting.
 */
package com.dorbetia.sawa.pay

import com.dorbetia.pk.arab.manager.BillingSaUtils

import kotlinx.coroutines.flow.FlowCollector

class BillingConnectStateCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        BillingSaUtils.reportBillingConnectStateChanged(value)
    }
}
