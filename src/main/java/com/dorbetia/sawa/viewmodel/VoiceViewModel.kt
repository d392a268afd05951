/*
 * View model that sends a voice entry through VoiceApi and reports data on addVoiceLiveData, or a
 * ServerException on its errorLiveData.
 */
package com.dorbetia.sawa.viewmodel

import com.dorbetia.pk.arab.bean.AttractionTaskInfo
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.api.VoiceApi
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.network.ResultError
import com.dorbetia.sawa.base.network.ServerException

class VoiceViewModel : AbsViewModel() {
    /**
     * Proxy is built lazily, on the first addVoice call.
     */
    private val api: VoiceApi by lazy {
        Network.proxy(VoiceApi::class.java)
    }
    val addVoiceLiveData: BaseLiveData<AttractionTaskInfo> by lazy {
        BaseLiveData()
    }
    fun addVoice(duration: Int, url: String, bg:String){
        launchUI(addVoiceLiveData.errorLiveData) {
            val result = api.addVoice(sessionKey(), duration, url, bg)
            // A success flag with null data still counts as an error, and a missing message or
            // toast becomes an empty string.
            if (result.isSucceed && result.data != null) {
                addVoiceLiveData.postValue(result.data!!)
            } else {
                addVoiceLiveData.errorLiveData.postValue(
                    ServerException(ResultError(result.result, result.message ?: "", result.toast ?: ""))
                )
            }
        }
    }
}
