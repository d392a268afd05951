/*
 * Connects a billing repository to the UI. The init block starts one coroutine per repository
 * flow, and each one copies its events into a LiveData the screen observes. Loading is true when
 * either of two flags is set: the repository's in-process state, or whether the latest consume or
 * verify event is Loading. Consume and verify events pass only when their productId equals the
 * product last started through buy. buy checks the repository's busy and connection state before
 * launching the purchase, and failure events are mapped to a tracking reason.
 */
package com.dorbetia.sawa.pay

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetia.pk.arab.bean.RechargeInfo
import com.dorbetia.pk.arab.extension.asLiveData
import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.pay.zp.model.RechargeInfoKt
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@HiltViewModel
class BillingViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
) : ViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = _loadingLiveData.asLiveData()
    /**
     * Seeded from the flow's current value so loading is correct before the collector first emits.
     */
    private var billingInProcess: Boolean = billingRepository.billingInProcessFlow.value //订单处理中
    /**
     * True while the latest matching consume or verify event is Loading; it is OR-ed with
     * billingInProcess.
     */
    private var loadingEvent: Boolean = false //订单处理中
    /**
     * Product id of the most recently launched purchase; consume and verify events for other
     * products are dropped. While it is null, an event passes only if its productId is also null.
     */
    private var currentProcessingId: String? = null

    private val _createOrderEventLiveData = BaseLiveData<SawaOrderEvent>()
    val createOrderEventLiveData: LiveData<SawaOrderEvent> = _createOrderEventLiveData

    private val _purchaseEventLiveData = BaseLiveData<PurchaseEvent>()
    val purchaseEventLiveData: LiveData<PurchaseEvent> = _purchaseEventLiveData

    private val _consumeEventLiveData = BaseLiveData<ConsumeEvent>()
    val consumeEventLiveData: LiveData<ConsumeEvent> = _consumeEventLiveData

    private val _verifyEventLiveData = BaseLiveData<VerifyEvent>()
    val verifyEventLiveData: LiveData<VerifyEvent> = _verifyEventLiveData

    private val _repurchasePendingProduct = BaseLiveData<String>()
    val repurchasePendingProduct: LiveData<String> = _repurchasePendingProduct

    /**
     * Diamond count from the last buy call, reported when a failure is tracked.
     */
    private var lastClickDiamondCount = 0
    val rechargeInfoLiveData = MutableLiveData<Result<List<RechargeInfoKt>>>()

    init {
        viewModelScope.launch {
            billingRepository.billingInProcessFlow.collect(object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    billingInProcess = value
                    // Loading shows if either flag is true. For example, billingInProcess false
                    // with loadingEvent true still gives true.
                    _loadingLiveData.value = billingInProcess || loadingEvent
                }
            })
        }

        viewModelScope.launch {
            billingRepository.createOrderFlow.collect {
                BillingLog.logInfo("order event:${it}")
                _createOrderEventLiveData.postValue(it)
            }
        }

        viewModelScope.launch {
            billingRepository.purchaseEventFlow.collect {
                BillingLog.logInfo("purchase event:${it}")
                _purchaseEventLiveData.postValue(it)
            }
        }

        viewModelScope.launch {
            billingRepository.consumeEventFlow.filter {
                it.productId == currentProcessingId
            }.collect {
                BillingLog.logInfo("consume event:${it}")
                // Any consume event other than Loading clears the flag, so loading ends unless the
                // repository is still in process.
                loadingEvent = it is ConsumeEvent.Loading
                _loadingLiveData.value = billingInProcess || loadingEvent
                _consumeEventLiveData.postValue(it)
            }
        }

        viewModelScope.launch {
            billingRepository.verifyEventFlow.filter {
                it.productId == currentProcessingId
            }.collect {
                BillingLog.logInfo("verify event:${it}")
                loadingEvent = it is VerifyEvent.Loading
                _loadingLiveData.value = billingInProcess || loadingEvent
                // The balance is refreshed only on success; other verify results are only
                // forwarded.
                if (it is VerifyEvent.Success) {
                    //订单处理成功更新余额
                    WalletRepository.updateDiamondBalance()
                }
                _verifyEventLiveData.postValue(it)
            }
        }

        viewModelScope.launch {
            billingRepository.repurchasePendingProduct.collect {
                _repurchasePendingProduct.postValue(it)
            }
        }
    }

    fun buy(activity: Activity, info: RechargeInfo) {
        // Recorded before the guards, so a rejected tap still sets the count used by failure
        // tracking.
        lastClickDiamondCount = info.diamonds
        // When busy, the call only logs and returns; observers receive no event.
        if (billingRepository.billingInProcessFlow.value) {
            BillingLog.logError("billing in progress...")
            return
        }
        if (!billingRepository.connectStateFlow.value) {
            BillingLog.logError("not connected to google")
            // Unlike the busy case, a missing connection is reported to purchase observers as
            // error 80000.
            _purchaseEventLiveData.postValue(
                PurchaseEvent.Error(
                    80000,
                    "not connected to google"
                )
            )
            return
        }
        viewModelScope.launch {
            // Set before the repository call so this purchase's consume and verify events pass the
            // filters.
            currentProcessingId = info.productId
            billingRepository.buy(activity, info)
        }
    }

    fun refreshPurchase() {
        viewModelScope.launch {
            billingRepository.refreshPurchase()
        }
    }

    fun refreshRechargeList() {
        viewModelScope.launch {
            val result = billingRepository.fetchRechargeList()
            BillingLog.logInfo("refreshRechargeList=${result}")
            // Assigned with value rather than posted; viewModelScope runs on the main dispatcher,
            // which the value setter needs.
            rechargeInfoLiveData.value = result
        }
    }

    fun trackBillingFailedEvent(
        inRoom: Boolean,
        isFirst: Boolean,
        event: BillingEvent?
    ) {
        // Order, purchase and consume errors map to the technical-failure reason, and a purchase
        // cancel maps to the user-cancel reason. Any other event, or null, returns without
        // tracking.
        val reason = when (event) {
            is SawaOrderEvent.Error -> "技术失败原因"
            is PurchaseEvent.Cancel -> "点击取消支付"
            is PurchaseEvent.Error, is ConsumeEvent.Error -> "技术失败原因"
            else -> null
        } ?: return
        BillingSaUtils.trackRechargeFail(
            inRoom,
            isFirst,
            lastClickDiamondCount,
            reason
        )
    }

    fun verifyCacheOrders() {
        viewModelScope.launch {
            billingRepository.verifyCacheOrders()
        }
    }
}
