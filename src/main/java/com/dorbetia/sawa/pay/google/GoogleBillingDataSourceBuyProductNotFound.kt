/*
 * Ends a purchase attempt when the product details are missing: it clears the in-process flag and
 * emits an error naming the product.
 */
package com.dorbetia.sawa.pay.google

import com.dorbetia.sawa.pay.PurchaseEvent

internal suspend fun GoogleBillingDataSource.buyProductNotFound(
    queryResultCode: Int,
    productId: String,
) {
    _googleBillingInProcessFlow.emit(false)
    _purchaseEventFlow.emit(
        PurchaseEvent.Error(
            queryResultCode,
            "$productId target product details not found"
        )
    )
}
