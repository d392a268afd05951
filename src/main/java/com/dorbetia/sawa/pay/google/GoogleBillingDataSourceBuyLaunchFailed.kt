/*
 * Ends a purchase attempt when launchBillingFlow fails: it clears the in-process flag, then emits
 * an error event carrying the billing response code and debug message.
 */
package com.dorbetia.sawa.pay.google

import com.android.billingclient.api.BillingResult
import com.dorbetia.sawa.pay.PurchaseEvent

internal suspend fun GoogleBillingDataSource.buyLaunchFailed(
    billingResult: BillingResult,
) {
    _googleBillingInProcessFlow.emit(false)
    _purchaseEventFlow.emit(
        PurchaseEvent.Error(
            billingResult.responseCode,
            "launchBillingFlow failed:${billingResult.responseCode} ${billingResult.debugMessage}"
        )
    )
}
