/*
 * Loads and tracks one user's gift wall and publishes the results through three live-data streams.
 * init stores the uid, registers for connection changes and sends the join message. Every
 * reconnect resends the join while uid is non-zero, and onCleared unregisters the listener and
 * sends the leave message. getInfo reads the stored uid, which stays 0 until init runs, so init
 * should come first.
 */
package com.dorbetia.sawa.giftwall.viewmodel

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.ConnectionManager
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.coroutine.postWithResult
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.giftwall.api.GiftWallApi
import com.dorbetia.sawa.giftwall.bean.GiftWallGoodsItem
import com.dorbetia.sawa.giftwall.bean.GiftWallTabItem
import com.dorbetia.sawa.giftwall.bean.UidReq
import kotlinx.serialization.encodeToString

class GiftWallViewModel : AbsViewModel(), ConnectionManager.OnConnectionStateChangedListener {
    private val api: GiftWallApi = Network.proxy(GiftWallApi::class.java)

    val infoListLiveData: BaseLiveData<List<GiftWallTabItem>> by lazy { BaseLiveData() }
    val gainAwardLiveData: BaseLiveData<Int> by lazy { BaseLiveData() }
    val hasFetchLiveData: BaseLiveData<Boolean> by lazy { BaseLiveData() }

    /**
     * Zero means init has not run, which blocks rejoining on reconnect.
     */
    private var uid: Int = 0

    fun checkHasFetch(uid: Int) {
        // Only the logged-in account is queried; for any other uid nothing is posted.
        if (AccountManager.get().uid != uid) {
            return
        }
        launchUI {
            val result = api.getInfo(
                sessionKey = AccountManager.get().sessionKey,
                uid = uid
            )
            // Missing data posts false, and tabs with statuses 1 and 2 post true.
            val hasFetched =  result.data?.any { it.taskStatus == 2 } ?: false
            hasFetchLiveData.postValue(hasFetched)
        }
    }

    fun gainAward(tabId: Int) {
        launchUI(gainAwardLiveData.errorLiveData) {
            val result = api.gainAward(
                sessionKey = AccountManager.get().sessionKey,
                tabId = tabId
            )
            if (result.isSuccess) {
                gainAwardLiveData.postValue(tabId)
            } else {
                // An unsuccessful response goes to the error stream, so the value stream only
                // carries tab ids that were granted.
                gainAwardLiveData.errorLiveData.postValue(ServerException(result.error))
            }
        }
    }

    fun getInfo() {
        infoListLiveData.postWithResult(viewModel = this) {
            val result = api.getInfo(
                sessionKey = AccountManager.get().sessionKey,
                uid = uid
            )
            result.data?.forEach {
                // Counts the goods whose gainNum has reached needNum, so goods at 3/5, 5/5 and 7/5
                // give a count of 2.
                var count = 0;
                it.goods.forEach { goods ->
                    if (goods.gainNum >= goods.needNum) {
                        count ++
                    }
                }
                it.finishNum = count
                // Caps the count, so 4 finished goods with a totalNum of 3 shows as 3.
                if (it.finishNum > it.totalNum) {
                    it.finishNum = it.totalNum
                }
            }
            // The tabs are changed in place, and the same result object is posted.
            return@postWithResult result
        }
    }

    fun init(uid: Int) {
        this.uid = uid
        // The listener added here is removed again in onCleared.
        ConnectionManager.get().addOnConnectionStateChangedListener(this)
        sendJoinMessage(uid)
    }

    // 1145: join the gift wall of the given user
    fun sendJoinMessage(uid: Int) {
        ConnectionManager.get().sendMessage(
            1145, Json.default.encodeToString(
                UidReq(uid)
            )
        )
    }

    // 1147: leave the gift wall of the current user
    override fun onCleared() {
        ConnectionManager.get().removeOnConnectionStateChangedListener(this)
        ConnectionManager.get().sendMessage(
            1147, Json.default.encodeToString(
                UidReq(uid)
            )
        )
    }

    override fun onConnectionStateChanged(isConnected: Boolean) {
        if (isConnected) {
            if (0 != uid) {
                sendJoinMessage(uid)
            }
        }
    }

}
