/*
 * Fetches the current account's coin data through the wallet API. A successful result is posted to
 * coinLiveData, and a failed one is posted as a ServerException to that LiveData's own
 * errorLiveData, which launchUI also receives.
 */
package com.dorbetia.pk.arab.ui.wallet.viewmodel

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.pk.arab.ui.wallet.api.WalletApi
import com.dorbetia.pk.arab.ui.wallet.bean.CoinBountyMsg
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.network.ServerException

class WalletViewModel : AbsViewModel() {
    private val api = Network.proxy(WalletApi::class.java)
    val coinLiveData = BaseLiveData<CoinBountyMsg>()

    /**
     * 获取金币
     */
    fun getCoin() {
        launchUI(coinLiveData.errorLiveData) {
            val result = api.getCoin(AccountManager.get().sessionKey)
            if (result.isSuccess) {
                // The !! means a successful result must carry non-null data, or this line throws
                // inside the coroutine.
                coinLiveData.postValue(result.data!!)
            } else {
                coinLiveData.errorLiveData.postValue(
                    ServerException(result.error)
                )
            }
        }
    }
}
