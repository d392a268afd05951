/*
 * Loads the medal list and a single medal's details through a network proxy of MedalApi, sending
 * the session key from sessionKey() with each request. Each request is wrapped by postWithResult,
 * which feeds its own lazily created BaseLiveData for the UI to observe.
 */
package com.dorbetia.sawa.viewmodel

import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.api.MedalApi
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.coroutine.postWithResult
import com.dorbetia.sawa.medal.MedalDetailsResult
import com.dorbetia.sawa.medal.MedalInfo

/**
 * Desc: 勋章 ViewModel
 */
class MedalViewModel : AbsViewModel() {
    private val api = Network.proxy(MedalApi::class.java)
    val medalListLiveData: BaseLiveData<List<MedalInfo>> by lazy { BaseLiveData() }
    val medalDetailsLiveData: BaseLiveData<MedalDetailsResult> by lazy { BaseLiveData() }

    /**
     * 勋章列表
     */
    fun getMedalList(uid: Int = 0, purpose: Int) {
        medalListLiveData.postWithResult(this) {
            api.getMedalList(session = sessionKey(), uid = uid, purpose = purpose)
        }
    }

    /**
     * 勋章详情
     */
    fun getMedalDetails(uid: Int = 0, medalId: Int) {
        // If callers omit uid it defaults to 0, and the value is passed unchanged as the uid
        // parameter, alongside medalId sent as id.
        medalDetailsLiveData.postWithResult(this) {
            api.getMedalDetails(session = sessionKey(), uid = uid, id = medalId)
        }
    }
}
