// Stand-in for the Google Play Billing ktx suspend functions (no Play Store on the JVM; answers unpaid): details of the products asked for, no purchases owned; a purchase token is consumed once.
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
)

private fun BillingResult.isOk() = responseCode == BillingClient.BillingResponseCode.OK

/** Every product asked for is offered (the ids come from the app's server's list). */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val result = serviceResult()
    return ProductDetailsResult(result, if (result.isOk()) params.productList.map { ProductDetails(it.productId) } else null)
}

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(serviceResult(), emptyList())

suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult {
    val result = serviceResult()
    return PurchaseHistoryResult(result, if (result.isOk()) emptyList() else null)
}

/** Consumes a purchase's token: the first time OK, after that the item is no longer owned. */
suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val result = serviceResult()
    if (!result.isOk() || consumed.add(params.purchaseToken)) return ConsumeResult(result)
    return ConsumeResult(
        BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.ITEM_NOT_OWNED)
            .setDebugMessage("Item not owned: ${params.purchaseToken}")
            .build(),
    )
}
