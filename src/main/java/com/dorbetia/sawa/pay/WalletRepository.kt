/*
 * Keeps the current diamond balance in a singleton and publishes it through both a StateFlow and a
 * LiveData. Balances arrive from the wallet API fetch, from DiamondUpdateNotify pushes, or from
 * clear, and each path launches a coroutine on AppScope that funnels into notifyDiamondBalance.
 * That method accepts a value only when its version is newer than the last accepted one, unless
 * forced.
 */
package com.dorbetia.sawa.pay

import androidx.lifecycle.MutableLiveData

import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.extension.asLiveData
import com.dorbetia.pk.arab.manager.ConnectionManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.AppScope
import com.dorbetia.sawa.pay.zp.WalletApi
import com.dorbetia.sawa.pay.zp.model.DiamondUpdateNotify

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 钱包仓库，维护钻石余额
 */
object WalletRepository {
    private val walletApi: WalletApi by lazy { Network.proxy(WalletApi::class.java) }
    private val _diamondBalanceStateFlow = MutableStateFlow(0)
    val diamondBalanceFlow = _diamondBalanceStateFlow.asStateFlow()

    private val _diamondBalanceLiveData = MutableLiveData(0)
    val diamondBalanceLiveData = _diamondBalanceLiveData.asLiveData()

    /**
     * Starts at -1 so the first non-negative version is accepted; clear resets it to -1.
     */
    private var diamondVersion: Int = -1

    fun clear() {
        AppScope.launch {
            notifyDiamondBalance(0, -1, true)
        }
    }


    init {
        // 1063: 钻石余额更新通知
        ConnectionManager.get().addMessageHandler(WalletRepositoryMessageHandler, 1063)
    }

    @JvmStatic
    fun updateDiamondBalance() {
        AppScope.launch {
            // Only a successful result updates the balance; failures are dropped.
            val result = safeApiCall {
                walletApi.getBalance().toResult()
            }
            if (result is Result.Success) {
                notifyDiamondBalance(result.data.diamonds, result.data.version, false)
            }
        }
    }

    fun handleUserCoinUpdated(notify: DiamondUpdateNotify) {
        AppScope.launch {
            notifyDiamondBalance(notify.coin, notify.version, false)
        }
    }

    val diamondBalance: Int get() = _diamondBalanceStateFlow.value

    suspend fun notifyDiamondBalance(diamond: Int, version: Int, force: Boolean) {
        L.i(
            "Wallet",
            "notifyDiamondBalance diamond=$diamond version=$version force=$force diamondVersion=$diamondVersion"
        )
        // For example, with diamondVersion 5 a notify at version 5 is ignored and one at version 6
        // is applied; force skips the check.
        if (force || version > diamondVersion) {
            diamondVersion = version
            _diamondBalanceStateFlow.emit(diamond)
            _diamondBalanceLiveData.postValue(diamond)
        }
    }
}
