/*
 * Wraps the Google Play BillingClient for one-time (INAPP) products and reports progress through
 * flows instead of callbacks. The client starts connecting at construction; setup and disconnect
 * callbacks retry with a doubling delay, and each successful setup refreshes purchases. buy()
 * looks up product details and opens the purchase screen, and the outcome arrives later in
 * onPurchasesUpdated. From there, processPurchaseList emits Success or Pending events and consumes
 * purchased items through consumePurchase, which reports on the consume flow. Shared mutable state
 * is the reconnect delay, the set of purchases being consumed and the once-only purchase-history
 * flag.
 */
package com.dorbetia.sawa.pay.google

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.dorbetia.pk.arab.bean.RechargeInfo
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.di.DispatcherProvider
import com.dorbetia.sawa.pay.BillingLog
import com.dorbetia.sawa.pay.ConsumeEvent
import com.dorbetia.sawa.pay.PurchaseEvent

import dagger.hilt.android.qualifiers.ApplicationContext

import java.text.SimpleDateFormat

import javax.inject.Inject

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Registers itself both as the purchase-update listener and as the connection-state listener, so
 * every billing callback for this client lands in this class.
 */
class GoogleBillingDataSource @Inject constructor(
    val appScope: CoroutineScope,
    val dispatcher: DispatcherProvider,
    @ApplicationContext appContext: Context,
) : PurchasesUpdatedListener, BillingClientStateListener {

    /** 是否已经检查过购买历史 */
    private var alreadyCheckPurchaseHistory = false

    /**
     * Set to true when buy() starts and back to false in onPurchasesUpdated, whatever the response
     * code.
     */
    internal val _googleBillingInProcessFlow = MutableStateFlow(false)

    /** 购买事件 */
    internal val _purchaseEventFlow = MutableSharedFlow<PurchaseEvent>()

    /** 消耗事件 */
    private val _consumeEventFlow = MutableSharedFlow<ConsumeEvent>()

    /**
     * Becomes true only after a setup that returned OK, and false on each disconnect.
     */
    private val _billingServerConnectionStateFlow = MutableStateFlow(false)


    /** 当前正在消耗 */
    private val purchaseConsumptionInProcess: MutableSet<Purchase> = HashSet()

    /**
     * Because the listener is this, all purchase results reach onPurchasesUpdated.
     * enablePendingPurchases allows purchases in the PENDING state to be delivered, which
     * processPurchaseList turns into Pending events.
     */
    private val billingClient = BillingClient.newBuilder(appContext)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        // Connecting begins as soon as the object is built; the result comes back asynchronously
        // in onBillingSetupFinished.
        billingClient.startConnection(this)
    }

    /**
     * Read-only views of the mutable flows, so callers can observe but not emit.
     */
    val googleBillingInProcessFlow: StateFlow<Boolean>
        get() = _googleBillingInProcessFlow.asStateFlow()

    val billingServerConnectionStateFlow: StateFlow<Boolean> get() = _billingServerConnectionStateFlow.asStateFlow()

    val purchaseEventFlow: Flow<PurchaseEvent>
        get() = _purchaseEventFlow.asSharedFlow()

    val consumeEventFlow: Flow<ConsumeEvent>
        get() = _consumeEventFlow.asSharedFlow()

    /**
     * 当前重连等待时间，
     * 每次重连后翻倍,
     * 连接成功后重置
     */
    var reconnectMilliseconds = 1000L

    /** 打印购买历史时间用的格式 */
    private val purchaseDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }

    suspend fun buy(
        activity: Activity,
        rechargeInfo: RechargeInfo,
        sawaOrderId: String,
        uid: Int
    ) {
        val productId = rechargeInfo.productId
        // Each emit runs in appScope and is joined, so the event has been handed to the shared
        // flow before the product query starts. A MutableSharedFlow with no replay or buffer drops
        // events when it has no subscribers.
        appScope.launch {
            _googleBillingInProcessFlow.emit(true)
            _purchaseEventFlow.emit(PurchaseEvent.Loading)
        }.join()
        // Queries details for this single product ID as an INAPP product.
        val result = queryProductDetailsAsync(productId)
        val responseCode = result.billingResult.responseCode
        val debugMessage = result.billingResult.debugMessage
        BillingLog.logInfo("query productDetails: $responseCode $debugMessage")
        // On a failed query the Error event carries Google's code and message, and buy returns
        // without opening any purchase screen.
        if (responseCode != BillingResponseCode.OK) {
            appScope.launch {
                _purchaseEventFlow.emit(PurchaseEvent.Error(responseCode, debugMessage))
            }.join()
            return
        }

        // An OK response can still omit the product, so the list is searched for an exact ID match
        // rather than taking the first entry.
        val productDetails = result.productDetailsList?.firstOrNull { product ->
            productId == product.productId
        }

        // This Error reuses responseCode, which is OK at this point, so listeners see an error
        // event whose code is the OK value together with a not-found message.
        if (productDetails == null) {
            BillingLog.logError("$productId target product details not found")
            appScope.launch {
                _purchaseEventFlow.emit(
                    PurchaseEvent.Error(responseCode, "$productId target product details not found")
                )
            }.join()
            return
        }

        val productDetailsParamsList =
            listOf(
                BillingFlowParams
                    .ProductDetailsParams
                    .newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )

        val profileInfo = PurchaseProfileInfo(sawaOrderId, rechargeInfo.amount)
        val flowParams =
            BillingFlowParams
                .newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(uid.toString())
                .setObfuscatedProfileId(profileInfo.toJson())
                .build()

        // This result only says whether the purchase screen opened. Whether the user paid is
        // reported later through onPurchasesUpdated.
        val launchBillingResult = billingClient.launchBillingFlow(activity, flowParams)
        BillingLog.logInfo("launch billing flow: ${launchBillingResult.responseCode} ${launchBillingResult.debugMessage}")
        // 0 is BillingResponseCode.OK. On success nothing is emitted here, because the outcome
        // event comes from the purchase callback.
        if (launchBillingResult.responseCode == 0) {
            //ok
            return
        }
        appScope.launch {
            _purchaseEventFlow.emit(
                PurchaseEvent.Error(launchBillingResult.responseCode, launchBillingResult.debugMessage)
            )
        }.join()
    }

    /**
     * Queries all given IDs as INAPP products in one request and returns the set of IDs Google
     * knows. Any requested ID missing from the set was not found.
     */
    suspend fun checkProductValid(productIds: List<String>): Result<Set<String>> {
        val products =
            productIds.map {
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            }
        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        val detailsResult = billingClient.queryProductDetails(queryParams)
        val responseCode = detailsResult.billingResult.responseCode
        val debugMessage = detailsResult.billingResult.debugMessage
        // Any non-OK code becomes a Result.Error carrying that code and Google's message.
        if (responseCode != BillingResponseCode.OK) {
            return Result.Error(
                BillingException(
                    responseCode,
                    debugMessage
                )
            )
        }
        // A null detail list is treated as no valid products and gives an empty set.
        val validIds = detailsResult.productDetailsList?.map { it.productId }?.toSet() ?: setOf()
        return Result.Success(validIds)
    }

    /**
     * 从Google拉取购买状态
     */
    suspend fun fetchProductState(productId: String, emitLoading: Boolean): GoogleProductState {
        // This Loading event is emitted directly in the caller's coroutine, unlike buy(), which
        // goes through appScope.
        if (emitLoading) {
            _purchaseEventFlow.emit(PurchaseEvent.Loading)
        }
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val result = billingClient.queryPurchasesAsync(params)
        // Only the first owned purchase that lists productId is checked. Finding none gives IDLE,
        // and a failed query gives UNKNOWN. An unspecified purchase state counts as IDLE, not
        // UNKNOWN.
        return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val purchase = result.purchasesList.firstOrNull { purchase ->
                purchase.products.contains(productId)
            }
            if (purchase != null) {
                //找到购买记录
                when (purchase.purchaseState) {
                    // 未知
                    Purchase.PurchaseState.UNSPECIFIED_STATE -> GoogleProductState.IDLE
                    // 已购买
                    Purchase.PurchaseState.PURCHASED -> GoogleProductState.PURCHASED
                    // 待定
                    Purchase.PurchaseState.PENDING -> GoogleProductState.PENDING
                    else -> GoogleProductState.UNKNOWN
                }
            } else {
                GoogleProductState.IDLE
            }
        } else {
            GoogleProductState.UNKNOWN
        }
    }

    /**
     * Gives "" when the purchase has no account identifiers or the payload holds no orderId.
     */
    fun getSawaOrderId(purchase: Purchase) =
        getSawaOrderIdFromPayload(purchase.accountIdentifiers?.obfuscatedProfileId)

    /**
     * 消耗购买，并发出消耗事件
     */
    suspend fun consumePurchase(purchase: Purchase) {
        // Only the first product of a purchase is reported, and "" is used if the list is empty.
        val productId = purchase.products.firstOrNull() ?: ""
        BillingLog.logInfo("consumePurchase id=${purchase.orderId} state=${purchase.purchaseState} inProcess=${purchaseConsumptionInProcess.contains(purchase)}")
        // Loading is emitted before the duplicate check, so a repeated call for a purchase still
        // being consumed produces a Loading event but no second consume request.
        _consumeEventFlow.emit(ConsumeEvent.Loading(productId, purchase.orderId, getSawaOrderId(purchase)))
        if (purchaseConsumptionInProcess.contains(purchase)) {
            return
        }
        // Marking the purchase before the suspending consume call is what stops concurrent calls
        // from consuming it twice.
        purchaseConsumptionInProcess.add(purchase)
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val consumeResult = billingClient.consumePurchase(consumeParams)
        // The purchase is released whatever the result, so a failed consume can be retried by a
        // later refresh.
        purchaseConsumptionInProcess.remove(purchase)
        val billingResult = consumeResult.billingResult
        if (billingResult.responseCode == BillingResponseCode.OK) {
            // The success event carries the purchase's original JSON and signature so listeners
            // receive the raw purchase data.
            val purchaseInfo = GooglePurchaseInfo(productId, purchase.originalJson, purchase.signature)
            _consumeEventFlow.emit(
                ConsumeEvent.Success(productId, purchase.orderId, getSawaOrderId(purchase), purchaseInfo)
            )
        } else {
            BillingLog.logError("Error while consuming: ${consumeResult.billingResult.debugMessage}")
            _consumeEventFlow.emit(
                ConsumeEvent.Error(
                    productId,
                    purchase.orderId,
                    getSawaOrderId(purchase),
                    billingResult.responseCode,
                    "Error while consuming:${billingResult.responseCode} ${billingResult.debugMessage}"
                )
            )
        }
    }

    /**
     * Billing的Service已经断开连接
     */
    override fun onBillingServiceDisconnected() {
        BillingLog.logVerbose("billing service disconnected")
        // Reports the lost connection first, then schedules a reconnect with the current backoff
        // delay.
        appScope.launch {
            _billingServerConnectionStateFlow.emit(false)
        }
        reconnectBillingService()
    }

    /**
     * Billing的连接开启结果
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        BillingLog.logVerbose("onBillingSetupFinished: $responseCode $debugMessage")
        // A successful setup publishes the connected state, resets the backoff to 1000 ms and
        // refreshes purchases, so anything bought but not yet consumed is handled again.
        if (responseCode == BillingResponseCode.OK) {
            appScope.launch {
                _billingServerConnectionStateFlow.emit(true)
            }
            // 重置重连时间
            reconnectMilliseconds = 1000L
            // 连接开启后刷新购买并查询历史购买记录
            appScope.launch {
                refreshPurchases()
                BillingLog.logInfo("checkPurchaseHistory $alreadyCheckPurchaseHistory")
                // The flag is set before the query runs, so the history is requested at most once
                // per instance, even if this query fails.
                if (!alreadyCheckPurchaseHistory) {
                    alreadyCheckPurchaseHistory = true
                    val params = QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                    val result = billingClient.queryPurchaseHistory(params)
                    val responseCode = result.billingResult.responseCode
                    val debugMessage = result.billingResult.debugMessage
                    if (responseCode == BillingResponseCode.OK) {
                        val list = result.purchaseHistoryRecordList ?: emptyList()
                        BillingLog.logInfo("handlePurchaseHistories ${list.size}")
                        // The history is only logged, never processed, and at most the first 10
                        // records are printed.
                        list
                            .take(10)
                            .forEachIndexed { index, purchaseHistoryRecord ->
                                BillingLog.logInfo("handlePurchaseHistories $index ${purchaseHistoryRecord.products} ${purchaseDateFormat.format(purchaseHistoryRecord.purchaseTime)} ${purchaseHistoryRecord.purchaseToken}")
                            }
                    } else {
                        BillingLog.logInfo("checkPurchaseHistory error, $responseCode $debugMessage")
                    }
                }
            }
        } else {
            // A failed setup schedules another startConnection after the backoff delay.
            reconnectBillingService()
        }
    }

    /**
     * 购买结果
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        BillingLog.logInfo("onPurchasesUpdated [${billingResult.responseCode}]: ${billingResult.debugMessage} $purchases")
        // The in-process flag is cleared for every response code, including errors and
        // cancellation.
        appScope.launch {
            _googleBillingInProcessFlow.emit(false)
        }
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                processPurchaseList(purchases)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                appScope.launch {
                    _purchaseEventFlow.emit(PurchaseEvent.Cancel)
                }
            }
            // When the item is already owned, an earlier purchase was probably left unconsumed.
            // Re-querying purchases passes it to processPurchaseList, which notifies listeners and
            // consumes it.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                //已经买过，重新拉取购买并处理
                appScope.launch {
                    refreshPurchases()
                }
            }
            else -> {
                // Every other code becomes an Error event whose message embeds the numeric code
                // and Google's text.
                appScope.launch {
                    _purchaseEventFlow.emit(
                        PurchaseEvent.Error(
                            billingResult.responseCode,
                            "purchase error:${billingResult.responseCode} ${billingResult.debugMessage}"
                        )
                    )
                }
            }
        }
    }

    /**
     * success=true emits Success and false emits Pending, both carrying the first product ID,
     * Google's order ID and the order ID taken from the profile payload.
     */
    internal suspend fun notifyPurchasePendingOrSuccess(purchase: Purchase, success: Boolean) {
        val productId = purchase.products.firstOrNull() ?: ""
        val event = if (success) {
            PurchaseEvent.Success(productId, purchase.orderId, getSawaOrderId(purchase))
        } else {
            PurchaseEvent.Pending(productId, purchase.orderId, getSawaOrderId(purchase))
        }
        _purchaseEventFlow.emit(event)
    }

    /**
     * Purchases are handled one after another in a single coroutine. PURCHASED items emit Success
     * and are then consumed, PENDING items emit only Pending, and any other state is skipped.
     */
    fun processPurchaseList(purchases: List<Purchase>?) {
        BillingLog.logInfo("processPurchaseList size=${purchases?.size ?: -1}")
        // A null or empty list is logged with size -1 or 0 and ignored.
        if (purchases.isNullOrEmpty()) {
            return
        }
        //进入消耗流程
        appScope.launch {
            for (purchase in purchases) {
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        notifyPurchasePendingOrSuccess(purchase, true)
                        consumePurchase(purchase)
                    }
                    Purchase.PurchaseState.PENDING -> {
                        notifyPurchasePendingOrSuccess(purchase, false)
                    }
                }
            }
        }
    }

    /**
     * Builds a one-product INAPP details query for buy(); the suspending library call returns both
     * the billing result and the detail list.
     */
    private suspend fun queryProductDetailsAsync(productId: String): ProductDetailsResult {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .setProductId(productId)
                        .build()
                )
            )
            .build()
        val details = billingClient.queryProductDetails(queryProductDetailsParams)
        return details
    }

    /**
     * 指数退避算法进行客户端的重连
     */
    private fun reconnectBillingService() {
        //连接失败使用指数退避算法进行重连，最大时间为15分钟
        BillingLog.logVerbose("reconnectBillingService")
        // The delay used is the value before doubling, capped at 15 minutes. Successive attempts
        // wait 1 s, 2 s, 4 s and so on up to 512 s; the next doubling gives 1,024,000 ms, which is
        // capped to 900,000 ms.
        appScope.launch(dispatcher.main()) {
            delay(reconnectMilliseconds)
            billingClient.startConnection(this@GoogleBillingDataSource)
            reconnectMilliseconds = min(reconnectMilliseconds * 2, 15 * 60 * 1000L)
        }
    }

    /**
     * 拉取当前Google购买记录并处理
     */
    suspend fun refreshPurchases() {
        BillingLog.logVerbose("refreshPurchases")
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        // Queries owned INAPP purchases. On error it only logs and returns, and an empty list also
        // returns without processing.
        val purchasesResult = billingClient.queryPurchasesAsync(params)
        val billingResult = purchasesResult.billingResult
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            BillingLog.logError("Refreshing purchases error: ${billingResult.responseCode} ${billingResult.debugMessage}")
            return
        }
        val purchases = purchasesResult.purchasesList
        BillingLog.logVerbose("Refreshing purchases:${purchases.size}")
        if (purchases.size <= 0) {
            return
        }
        processPurchaseList(purchases)
    }

    companion object {
        /**
         * Yields "" for a null or empty payload, for invalid JSON (the parse exception is caught),
         * and when the orderId key is missing.
         */
        fun getSawaOrderIdFromPayload(payload: String?): String {
            return try {
                if (payload.isNullOrEmpty()) "" else JSONObject(payload).optString("orderId", "")
            } catch (ignored: Exception) {
                ""
            }
        }
    }
}
