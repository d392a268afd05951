// Stand-in for the Google Play Billing ktx suspend functions (no Play Store on the JVM; answers unpaid): no products, no purchases, nothing to consume.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: List<ProductDetails>?,
)

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>,
)

data class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?,
)

data class ConsumeResult(
    val billingResult: BillingResult,
    val purchaseToken: String?,
)

private fun BillingResult.isOk() = responseCode == BillingClient.BillingResponseCode.OK

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val result = serviceResult()
    return ProductDetailsResult(result, if (result.isOk()) emptyList() else null)
}

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(serviceResult(), emptyList())

suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult {
    val result = serviceResult()
    return PurchaseHistoryResult(result, if (result.isOk()) emptyList() else null)
}

/** No purchase is ever owned, so there is nothing to consume. */
suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val result = serviceResult()
    if (!result.isOk()) return ConsumeResult(result, null)
    return ConsumeResult(
        BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.ITEM_NOT_OWNED)
            .setDebugMessage("Item not owned: ${params.purchaseToken}")
            .build(),
        params.purchaseToken,
    )
}
