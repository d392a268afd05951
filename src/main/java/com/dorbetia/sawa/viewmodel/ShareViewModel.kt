/*
 * Fetches share data for a name and optional room through a network-proxied share API and exposes
 * it on a lazily created live data that screens can observe.
 */
package com.dorbetia.sawa.viewmodel

import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.api.ShareApi
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.coroutine.postWithResult
import com.dorbetia.sawa.bean.ShareData

/**
 * 分享 ViewModel
 */
class ShareViewModel : AbsViewModel() {

    private val api = Network.proxy(ShareApi::class.java)

    val shareLiveData: BaseLiveData<ShareData> by lazy { BaseLiveData() }

    fun getShare(name: String, roomId: Int? = null) {
        shareLiveData.postWithResult(this) {
            api.getShare(name, roomId)
        }
    }
}
