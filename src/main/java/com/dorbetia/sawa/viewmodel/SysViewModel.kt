/*
 * Loads remote configuration and resolves scheme URLs through a network-proxied system API, each
 * call running in an IO coroutine. getConfig parses the returned string as JSON and passes it to
 * SysPropertiesUtils, without reporting anything to observers. parseScheme posts either the
 * resolved value or an ApiResponseException to its live data.
 */
package com.dorbetia.sawa.viewmodel

import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.network.Network
import com.dorbetia.sawa.api.SysApi
import com.dorbetia.sawa.base.coroutine.AbsViewModel
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.config.utils.SysPropertiesUtils
import org.json.JSONObject

class SysViewModel : AbsViewModel() {
    private val api = Network.proxy(SysApi::class.java)

    fun getConfig(channel: String) {
        launchIO {
            val result = api.getConfig(channel)
            if (result.isSuccess) {
                // A failed response or a null data or result means initConfig is never called.
                result.data?.result?.let { jsonStr ->
                    try {
                        val json = JSONObject(jsonStr)
                        SysPropertiesUtils.initConfig(json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    val parseSchemeLiveData: BaseLiveData<String?> by lazy { BaseLiveData() }
    fun parseScheme(url: String) {
        launchIO {
            val result = api.parseScheme(url)
            if (result.isSuccess) {
                parseSchemeLiveData.postValue(result.data)
            } else {
                // Failures go to the separate error live data, so observers of the main value see
                // no update.
                parseSchemeLiveData.errorLiveData.postValue(
                    ApiResponseException(
                        result.error.result,
                        result.error.message,
                        result.error.toast,
                    )
                )
            }
        }
    }
}
