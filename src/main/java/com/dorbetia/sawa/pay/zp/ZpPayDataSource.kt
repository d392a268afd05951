/*
 * Runs the server side of a Google Play purchase: it creates a server order, verifies the finished
 * purchase with the server, and reports each step as events on shared flows. Three MMKV tables
 * hold state across restarts. One stores diamonds per product, one stores purchases still waiting
 * for server verification, and one stores pending Google order ids. Call createPayOrder before the
 * purchase and verify after it. verifyCacheOrders retries verifications that were stored but never
 * confirmed, and first-charge status is read during verify and refreshed after each success.
 */
package com.dorbetia.sawa.pay.zp

import com.dorbetia.pk.arab.bean.RechargeInfo
import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.pay.BillingLog
import com.dorbetia.sawa.pay.SawaOrderEvent
import com.dorbetia.sawa.pay.VerifyEvent
import com.dorbetia.sawa.pay.google.GoogleBillingDataSource
import com.dorbetia.sawa.pay.zp.model.CreatePayOrderResponse
import com.dorbetia.sawa.pay.zp.model.FirstChargeResult
import com.dorbetia.sawa.pay.zp.model.FirstChargeStatus
import com.dorbetia.sawa.pay.zp.model.GooglePurchaseData
import com.dorbetia.sawa.pay.zp.model.RechargeInfoKt
import com.dorbetia.sawa.pay.zp.model.VerifyData
import com.dorbetia.sawa.pay.zp.model.VerifyResponse
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ZpPayDataSource @Inject constructor(
    private val payService: PayService
) {
    /**
     * Maps productId to JSON-encoded VerifyData. Keyed by product, so a second verify for the same
     * product overwrites the first entry.
     */
    private val verifyOrderTable by lazy {MMKV.mmkvWithID("billing_cache_v4")}
    /**
     * Maps productId to a Google order id. The entry is removed when verification succeeds or when
     * checkPendingOrder sees a different id.
     */
    private val pendingOrderTable by lazy {MMKV.mmkvWithID("billing_pending_v4")}
    /**
     * Maps productId to a diamond count. It is written at order creation and read with a default
     * of 0 in both verify handlers.
     */
    private val productAndDiamondTable by lazy {MMKV.mmkvWithID("billing_diamond")}


    /**
     * Stays null, or keeps its last value, until a fetchFirstCharge call succeeds.
     */
    var firstChargeResult: FirstChargeResult? = null //调用fetchFirstCharge方法设置
        private set
    /**
     * Starts as UNDEFINE, and verify treats UNDEFINE the same as YES.
     */
    private val _firstChargeStatusFlow = MutableStateFlow(FirstChargeStatus.UNDEFINE)
    val firstChargeStatusFlow: StateFlow<FirstChargeStatus> = _firstChargeStatusFlow.asStateFlow()

    /**
     * No replay or buffer, so emit suspends until current collectors take the event, and the event
     * is dropped when nothing is collecting.
     */
    private val createOrderEventFlow = MutableSharedFlow<SawaOrderEvent>()
    private val _verifyEventFlow = MutableSharedFlow<VerifyEvent>()
    val verifyEventFlow: Flow<VerifyEvent> = _verifyEventFlow.asSharedFlow()
    /**
     * True only while the create-order request runs, not during the purchase or verification.
     */
    private val _orderInProcessFlow = MutableStateFlow(false)  //支付流程中
    val orderInProcessFlow: StateFlow<Boolean> = _orderInProcessFlow.asStateFlow()

    val orderEventFlow: Flow<SawaOrderEvent> = createOrderEventFlow.asSharedFlow()


    /**
     * Returns the server order id, or null on failure, with the error details sent through
     * orderEventFlow.
     */
    suspend fun createPayOrder(rechargeInfo: RechargeInfo) : String? {
        BillingLog.logInfo("createPayOrder ${rechargeInfo.productId}")
        createOrderEventFlow.emit(SawaOrderEvent.Loading)
        _orderInProcessFlow.emit(true)
        // Saved before the request, so the count is stored even if order creation fails.
        productAndDiamondTable.putInt(rechargeInfo.productId, rechargeInfo.diamonds).apply()
        val result = safeApiCall(
            {payService.createPayOrder(rechargeInfo.id, PAY_TYPE_GOOGLE).toResult()},
            "create order failed"
        )
        // Cleared before branching, so both outcomes reset the flag.
        _orderInProcessFlow.emit(false)
        return when(result) {
            is Result.Error -> {
                handleCreateOrderError(result.exception)
                null
            }
            is Result.Success -> {
                handleCreateOrderSuccess(rechargeInfo.productId, result.data)
            }
        }
    }

    /**
     * An ApiResponseException supplies the server code and message, with the message becoming
     * empty if null. Any other exception maps to ERROR_CREATE_ORDER_FAILED with its own message.
     */
    private suspend fun handleCreateOrderError(exception: Throwable) {
        BillingLog.logError("handleCreateOrderError:$exception")
        var cont = ERROR_CREATE_ORDER_FAILED
        var msg = "create order failed:${exception.message}"
        if(exception is ApiResponseException) {
            cont = exception.errorCode
            msg = exception.errorMessage ?: ""
        }
        createOrderEventFlow.emit(SawaOrderEvent.Error(cont, msg))
    }

    private suspend fun handleCreateOrderSuccess(productId: String, data: CreatePayOrderResponse) : String {
        BillingLog.logInfo("handleCreateOrderError:$productId ${data.orderId}")
        createOrderEventFlow.emit(SawaOrderEvent.Success(productId, data.orderId))
        return data.orderId
    }

    /**
     * A missing key reads as "", so a stored "A" with a given "B" deletes the entry, while a given
     * "A" keeps it.
     */
    fun checkPendingOrder(productId: String, googleOrderId: String) {
        if(pendingOrderTable.getString(productId, "") != googleOrderId) {
            deletePendingOrder(productId)
        }
    }

    /**
     * True whenever the key exists, even if its stored value is empty.
     */
    fun productInPending(productId: String) : Boolean {
        return pendingOrderTable.containsKey(productId)
    }

    fun getAllNeedVerifyOrderProducts() : List<String> {
        // allKeys can return null, which becomes an empty list.
        return verifyOrderTable.allKeys()?.toList() ?: emptyList()
    }

    fun savePendingOrder(productId: String, googleOrderId: String) {
        pendingOrderTable.putString(productId, googleOrderId).apply()
    }

    fun deletePendingOrder(productId : String) {
        pendingOrderTable.removeValueForKey(productId)
    }

    /**
     * Verifies stored entries one at a time, and each verify finishes before the next starts.
     */
    suspend fun verifyCacheOrders() {
        val productIds = getAllNeedVerifyOrderProducts()
        BillingLog.logInfo("verifyCacheOrders size=${productIds.size}")
        productIds.forEach {
            verifyIfNeed(it)
        }
    }

    /**
     * Returns true only when a stored entry decoded and verify ran, whatever the server answered.
     * An empty entry is removed, but an undecodable one is kept and tried again on later calls.
     */
    suspend fun verifyIfNeed(productId: String) : Boolean {
        val json = verifyOrderTable.getString(productId, null)
        BillingLog.logInfo("verifyIfNeed productId=$productId json valid=${!json.isNullOrEmpty()}")
        if(json.isNullOrEmpty()) {
            deleteVerifyOrder(productId)
            return false
        }
        val verifyData = try {
            Json.default.decodeFromString<VerifyData>(json)
        } catch (e: Exception) {
            null
        }
        BillingLog.logInfo("verifyIfNeed $productId data valid=${verifyData != null}")
        if(verifyData == null) {
            return false
        }
        verify(verifyData)
        return true
    }

    suspend fun verify(verifyData: VerifyData) {
        BillingLog.logInfo("verify ${verifyData.productId}")
        _verifyEventFlow.emit(VerifyEvent.Loading(verifyData.productId))
        // Stored before the request, so a failed or interrupted verification stays available to
        // verifyCacheOrders.
        verifyOrderTable.edit().putString(verifyData.productId, Json.default.encodeToString(verifyData)).apply()
        // Sends true for both UNDEFINE and YES.
        val firstCharge = _firstChargeStatusFlow.value != FirstChargeStatus.NO
        val result = safeApiCall(
            {
                payService.verify(verifyData.googleJson, verifyData.googleSignature, firstCharge).toResult()
            },
            "verify order"
        )
        if (result is Result.Error) {
            handleVerifyError(verifyData, result.exception)
        } else if (result is Result.Success) {
            handleVerifySuccess(verifyData, result.data)
        }
    }

    private suspend fun handleVerifyError(verifyData: VerifyData, exception: Throwable) {
        //验证异常
        BillingLog.logError("handleVerifyError ${verifyData.productId} $exception")
        // Falls back to 0 when this product never went through createPayOrder on this install.
        val diamonds = productAndDiamondTable.getInt(verifyData.productId, 0)
        if(exception is ApiResponseException) {
            // This path passes a null response, so isFirstPay becomes false and the stored entry
            // is deleted.
            if(exception.errorCode == 20118) {
                //重复提交成功
                handleVerifySuccess(verifyData, null)
                return
            }
            // The stored entry stays in verifyOrderTable on this path, so a later
            // verifyCacheOrders sends it again.
            _verifyEventFlow.emit(
                VerifyEvent.Error(
                verifyData.productId,
                exception.errorCode,
                exception.message ?: "",
                diamonds,
                false
                )
            )
            return
        }
        // Failures that are not API responses use ERROR_ORDER_VERIFY_FAILED.
        _verifyEventFlow.emit(
            VerifyEvent.Error(
            verifyData.productId,
            ERROR_ORDER_VERIFY_FAILED,
            "verify failed",
            diamonds,
            false
            )
        )
    }

    /**
     * Runs in order: clear the pending entry, decode the purchase, emit Success, delete the stored
     * entry, refresh first charge, then report.
     */
    private suspend fun handleVerifySuccess(verifyData: VerifyData, verifyResponse: VerifyResponse?) {
        BillingLog.logInfo("handleVerifySuccess:${verifyData.productId}")
        //服务端成功，删除缓存订单
        val pending = pendingOrderTable.containsKey(verifyData.productId)
        if(pending) {
            deletePendingOrder(verifyData.productId)
        }
        // A decode exception is not caught here. It leaves verify before the event and before
        // deleteVerifyOrder, although the pending entry is already gone.
        val googlePurchaseData = Json.default.decodeFromString<GooglePurchaseData>(verifyData.googleJson)
        val googleOrderId = googlePurchaseData.orderId
        val sawaOrderId = GoogleBillingDataSource.getSawaOrderIdFromPayload(googlePurchaseData.obfuscatedProfileId)
        val diamonds = productAndDiamondTable.getInt(verifyData.productId, 0)
        val isFirstPay = verifyResponse?.isFirstPay ?: false
        _verifyEventFlow.emit(
            VerifyEvent.Success(
            verifyData.productId,
            googleOrderId,
            sawaOrderId,
            diamonds,
            pending,
            isFirstPay
            )
        )
        // Runs after the emit, which suspends until collectors receive the event.
        deleteVerifyOrder(verifyData.productId)
        // Once the status is NO, it is no longer refreshed from here.
        if(_firstChargeStatusFlow.value != FirstChargeStatus.NO) {
            fetchFirstCharge()
        }
        BillingSaUtils.reportRechargeSuccess2(isFirstPay, diamonds)
    }

    private fun deleteVerifyOrder(productId : String) {
        BillingLog.logInfo("deleteVerifyOrder $productId")
        verifyOrderTable.removeValueForKey(productId)
    }

    /**
     * On failure, both firstChargeResult and the status keep their previous values.
     */
    suspend fun fetchFirstCharge() {
        val result = safeApiCall(
            { payService.fetchFirstCharge().toResult() },
            "fetch first charge"
        )
        if (result is Result.Success) {
            firstChargeResult = result.data
            _firstChargeStatusFlow.emit(if (result.data.isQualified) FirstChargeStatus.YES else FirstChargeStatus.NO)
        }
    }

    /**
     * Unwraps the response's list and passes any error through with the same exception.
     */
    suspend fun fetchRechargeList() = safeApiCall(
        {
            when (val result = payService.fetchRechargeList(PAY_TYPE_GOOGLE).toResult()) {
                is Result.Error -> Result.Error(result.exception)
                is Result.Success -> Result.Success(result.data.list)
            }
        },
        "fetch recharge list"
    )


    companion object {
        // Sent as the pay type to both order creation and the recharge list.
        const val PAY_TYPE_GOOGLE = 1
        // Used for create-order failures that are not ApiResponseException.
        const val ERROR_CREATE_ORDER_FAILED = -1000
        const val ERROR_ORDER_VERIFY_FAILED = -1001
    }
}
