/*
 * Walks a batch of purchases and handles each by its state. Purchased ones are reported as
 * successes and then consumed, pending ones are reported as pending, and unspecified ones are
 * skipped. Each purchase is logged first.
 */
package com.dorbetia.sawa.pay.google

import com.android.billingclient.api.Purchase
import com.dorbetia.sawa.pay.BillingLog

internal suspend fun GoogleBillingDataSource.processPurchaseList(purchases: List<Purchase>) {
    for (purchase in purchases) {
        BillingLog.logInfo("processPurchaseList id=${purchase.orderId} state=${purchase.purchaseState}")
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                // Success is reported before consumption starts.
                notifyPurchasePendingOrSuccess(purchase, success = true)
                consumePurchase(purchase)
            }
            Purchase.PurchaseState.PENDING -> {
                notifyPurchasePendingOrSuccess(purchase, success = false)
            }
            // Nothing is reported or consumed for a purchase in this state.
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                // be unspecified, do nothing.
            }
        }
    }
}
