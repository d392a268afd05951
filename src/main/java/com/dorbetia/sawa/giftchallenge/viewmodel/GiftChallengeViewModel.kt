/*
 * Drives a gift challenge screen: it loads challenge configs, creates and accepts challenges, and
 * pages through challenge records, posting each result to a LiveData the UI observes. Every
 * request goes through a network proxy of the challenge API, using the account session key. Both
 * record methods share the offset: refreshRecord resets it to zero, and each page then advances it
 * by the number of records returned.
 */
package com.dorbetia.sawa.giftchallenge.viewmodel

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.coroutine.postWithResult
import com.dorbetia.sawa.giftchallenge.api.GiftChallengeApi
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeConfig
import com.dorbetia.sawa.giftchallenge.bean.RoomGiftChallengeInfo

class GiftChallengeViewModel : AbsViewModel() {


    private val api = Network.proxy(GiftChallengeApi::class.java)
    val configLiveData by lazy { BaseLiveData<List<GiftChallengeConfig>>() }
    val addChallengeLiveData by lazy { BaseLiveData<Int>() }
    val acceptChallengeLiveData by lazy { BaseLiveData<Unit>() }

    // (is refresh, has more pages, records)
    val recordsLiveData: BaseLiveData<Triple<Boolean, Boolean, List<RoomGiftChallengeInfo>>> by lazy { BaseLiveData() }
    private var offset: Int = 0
    private var limit: Int = 10
    /**
     * Read once, on first use, and kept for the ViewModel's lifetime, so a later change to the
     * account's key is not picked up here.
     */
    private val sessionKey by lazy { AccountManager.get().sessionKey }

    fun getConfig() {
        launchUI {
            val result = api.getConfig(TYPE_GIFT)
            configLiveData.postValue(result.data)
        }
    }

    fun addChallenge(rid: Int, configId: Int, number: Int) {
        addChallengeLiveData.postWithResult(this) {
            api.addChallenge(sessionKey, rid, TYPE_GIFT, configId, number)
        }
    }

    fun acceptChallenge(challengeId: Int, number: Int) {
        acceptChallengeLiveData.postWithResult(this) {
            api.acceptChallenge(sessionKey, challengeId, number)
        }
    }

    fun refreshRecord() {
        launchUI {
            offset = 0

            val result = api.getChallengeRecords(sessionKey, TYPE_GIFT, offset, limit)
            var hasMore = false
            val datas = mutableListOf<RoomGiftChallengeInfo>()
            // When data is null, an empty list is posted with hasMore false and the offset is left
            // unchanged.
            result.data?.also {
                datas.addAll(it)
                // A full page suggests more remain: with limit 10, ten records give hasMore true
                // and offset 10, while seven give false.
                if (it.size >= limit) {
                    hasMore = true
                }
                offset += it.size
            }
            recordsLiveData.postValue(Triple(true, hasMore, datas))
        }
    }

    fun loadMoreRecord() {
        launchUI {

            val result = api.getChallengeRecords(sessionKey, TYPE_GIFT, offset, limit)

            var hasMore = false
            val datas = mutableListOf<RoomGiftChallengeInfo>()
            result.data?.also {
                datas.addAll(it)
                if (it.size >= limit) {
                    hasMore = true
                }
                offset += it.size
            }
            // False in the first slot tells the observer to append these records rather than
            // replace the list.
            recordsLiveData.postValue(Triple(false, hasMore, datas))
        }
    }

    companion object {
        const val TYPE_GIFT = 1
    }
}
