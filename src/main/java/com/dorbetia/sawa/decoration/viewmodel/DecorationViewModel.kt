/*
 * Drives the decoration screens by reading the current account's session key, calling one endpoint
 * of a decoration API proxy, and publishing the outcome to an observable holder. The list and "my"
 * queries hand their request to postWithResult on their holder. The purchase and wear calls run
 * through launchUI and check isSuccess themselves. Every successful change of worn decoration
 * lands in one shared holder as a type-and-id pair, so observers tell the kinds apart by the
 * pair's first element.
 */
package com.dorbetia.sawa.decoration.viewmodel

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.coroutine.postWithResult
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.decoration.DecorationType
import com.dorbetia.sawa.decoration.api.DecorationApi
import com.dorbetia.sawa.decoration.bean.ApproachResult
import com.dorbetia.sawa.decoration.bean.DecorationMallItem
import com.dorbetia.sawa.decoration.bean.HeaddressResult
import com.dorbetia.sawa.decoration.bean.MicWaveResult

class DecorationViewModel : AbsViewModel() {
    /**
     * Proxy is built once per view model instance and shared by every request below.
     */
    private val api = Network.proxy(DecorationApi::class.java)
    /**
     * Each holder is lazy, so it is created on first access, whether that comes from an observer
     * or from a request method.
     */
    val myApproachLiveData: BaseLiveData<ApproachResult> by lazy { BaseLiveData() }
    val myHeaddressLiveData: BaseLiveData<HeaddressResult> by lazy { BaseLiveData() }
    val myMicWaveLiveData: BaseLiveData<MicWaveResult> by lazy { BaseLiveData() }

    val approachListLiveData: BaseLiveData<List<DecorationMallItem>> by lazy { BaseLiveData() }
    val headdressListLiveData: BaseLiveData<List<DecorationMallItem>> by lazy { BaseLiveData() }

    val buyItemLiveData: BaseLiveData<Boolean> by lazy { BaseLiveData() }
    /**
     * Shared by setApproach, wearDecorate, wearHeaddress and wearMicWave; the Int is the id that
     * was sent to the server.
     */
    val decorateUpdateLiveData: BaseLiveData<Pair<DecorationType, Int>> by lazy { BaseLiveData() }

    /**
     * toUid defaults to 0 when omitted; success only ever posts true, so observers learn of a
     * failure through errorLiveData alone.
     */
    fun buyItem(mallId: Int, toUid: Int = 0) {
        launchUI(buyItemLiveData.errorLiveData) {
            // Session key of the current account
            val sessionKey = AccountManager.get().sessionKey
            // The session key is read inside the coroutine, so the request uses the account that
            // is current when the block runs.
            val result = api.buyItem(sessionKey, mallId, toUid)
            if (result.isSuccess) {
                buyItemLiveData.postValue(true)
            } else {
                // A rejected result is wrapped in ServerException and posted on the same error
                // holder that was handed to launchUI.
                buyItemLiveData.errorLiveData.postValue(ServerException(result.error))
            }
        }
    }

    fun getApproachList() {
        approachListLiveData.postWithResult(this) {
            val sessionKey = AccountManager.get().sessionKey
            api.getApproachList(sessionKey)
        }
    }

    fun getHeaddressList() {
        headdressListLiveData.postWithResult(this) {
            val sessionKey = AccountManager.get().sessionKey
            api.getHeaddressList(sessionKey)
        }
    }

    fun getMicWaveList() {
        // The result goes into myMicWaveLiveData, the same holder typed for MicWaveResult; mic
        // waves have no separate list holder.
        myMicWaveLiveData.postWithResult(this) {
            val sessionKey = AccountManager.get().sessionKey
            api.getMicWaveList(sessionKey)
        }
    }

    fun getMyApproachList() {
        myApproachLiveData.postWithResult(this) {
            val sessionKey = AccountManager.get().sessionKey
            // The second argument false is passed as it stands; getMyHeaddressList passes the same
            // value.
            api.getMyApproachList(sessionKey, false)
        }
    }

    fun getMyHeaddressList() {
        myHeaddressLiveData.postWithResult(this) {
            val sessionKey = AccountManager.get().sessionKey
            api.getMyHeaddressList(sessionKey, false)
        }
    }

    fun setApproach(approachId: Int) {
        launchUI(decorateUpdateLiveData.errorLiveData) {
            val sessionKey = AccountManager.get().sessionKey
            val result = api.setApproach(sessionKey, approachId)
            if (result.isSuccess) {
                // The posted pair carries the fixed Approach type, e.g. setApproach(5) posts
                // Approach to 5.
                decorateUpdateLiveData.postValue(DecorationType.Approach to approachId)
            } else {
                decorateUpdateLiveData.errorLiveData.postValue(ServerException(result.error))
            }
        }
    }

    fun wearDecorate(aid: Int, type: DecorationType) {
        launchUI(decorateUpdateLiveData.errorLiveData) {
            val sessionKey = AccountManager.get().sessionKey
            // type.code is what the endpoint receives, while the posted pair keeps the enum
            // itself, e.g. wearDecorate(7, DecorationType.Headdress) posts Headdress to 7.
            val result = api.wearDecorate(sessionKey, aid, type.code)
            if (result.isSuccess) {
                decorateUpdateLiveData.postValue(type to aid)
            } else {
                decorateUpdateLiveData.errorLiveData.postValue(ServerException(result.error))
            }
        }
    }

    fun wearHeaddress(aid: Int) {
        launchUI(decorateUpdateLiveData.errorLiveData) {
            val sessionKey = AccountManager.get().sessionKey
            val result = api.wearHeaddress(sessionKey, aid)
            if (result.isSuccess) {
                // Same outcome as wearDecorate with the Headdress type, but through its own
                // endpoint.
                decorateUpdateLiveData.postValue(DecorationType.Headdress to aid)
            } else {
                decorateUpdateLiveData.errorLiveData.postValue(ServerException(result.error))
            }
        }
    }

    fun wearMicWave(aid: Int) {
        launchUI(decorateUpdateLiveData.errorLiveData) {
            val sessionKey = AccountManager.get().sessionKey
            val result = api.wearMicWave(sessionKey, aid)
            if (result.isSuccess) {
                // Success posts MicWave with the worn id, on the same shared holder used by the
                // other wear calls.
                decorateUpdateLiveData.postValue(DecorationType.MicWave to aid)
            } else {
                decorateUpdateLiveData.errorLiveData.postValue(ServerException(result.error))
            }
        }
    }
}
