/*
 * Fetches four leaderboards through a RankApi network proxy, passing the session key each time.
 * Every fetch posts into the same rankLiveData, so observers cannot tell which board a value came
 * from and must track which board they last requested.
 */
package com.dorbetia.sawa.viewmodel

import com.dorbetia.pk.arab.bean.AudioRankBean
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.api.RankApi
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.coroutine.postWithResult

class RankViewModel : AbsViewModel() {
    private val api = Network.proxy(RankApi::class.java)
    /**
     * Created on first access, this is one holder shared by all four board requests.
     */
    val rankLiveData by lazy { BaseLiveData<AudioRankBean>() }

    //房间榜
    fun getRoomBoard() {
        rankLiveData.postWithResult(this) {
            api.getRoomBoard(sessionKey())
        }
    }

    //财富榜
    fun getWealthBoard() {
        rankLiveData.postWithResult(this) {
            api.getWealthBoard(sessionKey())
        }
    }

    //工会榜
    fun getGuildBoard() {
        rankLiveData.postWithResult(this) {
            api.getGuildBoard(sessionKey())
        }
    }

    //魅力榜
    fun getCharmBoard() {
        rankLiveData.postWithResult(this) {
            api.getCharmBoard(sessionKey())
        }
    }
}
