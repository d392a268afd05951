/*
 * Singleton that joins Google billing and the Zp pay backend into one purchase flow. Its init
 * block starts eight collectors on appScope. They report events, verify consumed purchases and
 * track pending orders. Two of them merge the in-process flags of both sources into
 * billingInProcessFlow. Cached orders are re-verified once, five seconds after construction. buy
 * first settles any needed verification or pending state, then creates a server order, and only
 * then opens Google billing with that order id and the account uid. The collectors reach back
 * through the repository's internal fields, so those fields must stay visible to them.
 */
package com.dorbetia.sawa.pay

import android.app.Activity

import com.dorbetia.pk.arab.bean.RechargeInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.pay.google.GoogleBillingDataSource
import com.dorbetia.sawa.pay.google.GoogleProductState
import com.dorbetia.sawa.pay.zp.ZpPayDataSource
import com.dorbetia.sawa.pay.zp.model.RechargeInfoKt

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Singleton
class BillingRepository @Inject constructor(
    private val appScope: CoroutineScope,
    internal val googleBillingDataSource: GoogleBillingDataSource,
    internal val zpPayDataSource: ZpPayDataSource,
    private val accountManager: AccountManager
) {
    /**
     * 购买结果
     */
    val purchaseEventFlow: Flow<PurchaseEvent> = googleBillingDataSource.purchaseEventFlow

    /**
     * 消费结果
     */
    val consumeEventFlow: Flow<ConsumeEvent> = googleBillingDataSource.consumeEventFlow

    /**
     * 验单结果
     */
    val verifyEventFlow: Flow<VerifyEvent> = zpPayDataSource.verifyEventFlow

    /**
     * 创建订单结果
     */
    val createOrderFlow: Flow<SawaOrderEvent> = zpPayDataSource.orderEventFlow

    /**
     * Google 服务连接
     */
    val connectStateFlow: StateFlow<Boolean> = googleBillingDataSource.billingServerConnectionStateFlow

    /**
     * Written only by the two in-process collectors. Each writes the OR of the Google and order
     * in-process values, so this stays true while either side is busy.
     */
    internal val _billingInProcessFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val billingInProcessFlow: StateFlow<Boolean> = _billingInProcessFlow.asStateFlow()

    /**
     * Has no replay and no buffer: when nothing is collecting, emit returns at once and the
     * product id is lost; with collectors, emit suspends until they take it.
     */
    private val _repurchasePendingProduct: MutableSharedFlow<String> = MutableSharedFlow()

    /**
     * 重新购买 Pending 状态的商品
     */
    val repurchasePendingProduct: SharedFlow<String> = _repurchasePendingProduct.asSharedFlow()

    /**
     * Each collector runs in its own coroutine on appScope, so all of them live as long as that
     * scope, and a collector that suspends does not hold up the others.
     */
    init {
        appScope.launch {
            consumeEventFlow.collect(ConsumeEventCollector(this@BillingRepository))
        }
        appScope.launch {
            createOrderFlow.collect(SawaOrderEventCollector())
        }
        appScope.launch {
            purchaseEventFlow.collect(PurchaseEventCollector(this@BillingRepository))
        }
        appScope.launch {
            // Runs once per repository instance, not on each reconnection to Google.
            delay(5000)
            verifyCacheOrders()
        }
        appScope.launch {
            googleBillingDataSource.billingServerConnectionStateFlow.collect(BillingConnectStateCollector())
        }
        appScope.launch {
            zpPayDataSource.verifyEventFlow.collect(VerifyEventCollector())
        }
        appScope.launch {
            googleBillingDataSource.googleBillingInProcessFlow.collect(GoogleBillingInProcessCollector(this@BillingRepository))
        }
        appScope.launch {
            zpPayDataSource.orderInProcessFlow.collect(OrderInProcessCollector(this@BillingRepository))
        }
    }

    /**
     * Returns early, without opening Google billing, whenever verification, pending state or order
     * creation decides the purchase should not start.
     */
    suspend fun buy(activity: Activity, info: RechargeInfo) {
        val productId = info.productId
        BillingLog.logInfo("buy $productId")
        // When verifyIfNeed reports true, that product's purchase stops here.
        if (zpPayDataSource.verifyIfNeed(productId)) {
            return
        }
        // For a product the pay data source holds as pending, the current Google state decides.
        // IDLE falls through to a fresh order. PENDING asks subscribers of
        // repurchasePendingProduct to buy again. PURCHASED refreshes purchases so the existing
        // purchase gets handled. UNKNOWN stops.
        if (zpPayDataSource.productInPending(productId)) {
            BillingLog.logInfo("$productId in pending, fetch state...")
            when (googleBillingDataSource.fetchProductState(productId, true)) {
                GoogleProductState.IDLE -> {
                    // nothing to do
                }
                GoogleProductState.PENDING -> {
                    _repurchasePendingProduct.emit(productId)
                    return
                }
                GoogleProductState.PURCHASED -> {
                    googleBillingDataSource.refreshPurchases()
                    return
                }
                GoogleProductState.UNKNOWN -> {
                    return
                }
            }
        }

        // A null order id from the server ends the buy here, so Google billing is never opened
        // without a server order.
        val orderId = zpPayDataSource.createPayOrder(info) ?: return
        val uid = accountManager.uid
        googleBillingDataSource.buy(
            activity,
            info,
            orderId,
            uid
        )
    }

    /**
     * Errors pass through as they are; success data is wrapped again in a new Result.Success.
     */
    suspend fun fetchRechargeList(): Result<List<RechargeInfoKt>> {
        return when (val result = zpPayDataSource.fetchRechargeList()) {
            is Result.Error -> result
            is Result.Success -> Result.Success(result.data)
        }
    }

    suspend fun refreshPurchase() {
        googleBillingDataSource.refreshPurchases()
    }

    suspend fun verifyCacheOrders() {
        zpPayDataSource.verifyCacheOrders()
    }

    companion object {
        const val ERROR_NOT_CONNECTED_TO_GOOGLE = 80000
    }
}
