/*
 * Ends a purchase attempt when the product details query fails, clearing the in-process flag and
 * emitting an error with the query's code and message.
 */
package com.dorbetia.sawa.pay.google

import com.dorbetia.sawa.pay.PurchaseEvent

internal suspend fun GoogleBillingDataSource.buyQueryFailed(
    queryResultCode: Int,
    queryResultMessage: String
) {
    _googleBillingInProcessFlow.emit(false)
    _purchaseEventFlow.emit(
        PurchaseEvent.Error(
            queryResultCode,
            "query product details failed:$queryResultCode $queryResultMessage"
        )
    )
}
