/*
 * Adds client identification headers to each outgoing request: a fixed version code, a package
 * name chosen by build channel, device language, channel, platform and device id. The device id
 * and language are computed lazily, once per interceptor instance. Before the request is built,
 * the builder is passed to CompetitiveDefenseManager, so any changes it makes reach the sent
 * request.
 */
package com.dorbetia.pk.arab.network

import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.BuildChannel
import com.dorbetia.sawa.base.getCurrentBuildChannel
import com.dorbetia.sawa.manager.CompetitiveDefenseManager
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 添加一些扩展Header
 *
 */
class ExtraCustomHeaderInterceptor : Interceptor {

    companion object {
        private var debugData: DebugData? = null
        fun setDebugData(data: DebugData?) {
            debugData = data
        }
        fun getDebugData() : DebugData? {
            return null
        }
    }

    /**
     * If the UUID lookup throws, the header is sent as an empty string and stays empty for this
     * instance, because the value is cached.
     */
    private val deviceId: String by lazy {
        getDebugData()?.let {
            return@lazy it.deviceId
        }
        try {
            Utils.getDeviceUUID(BaseApp.sApp)
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * Read once, so a later locale change is not reflected; "zh" for a Chinese default locale,
     * otherwise "arab".
     */
    private val deviceLanguage: String by lazy {
        if (Locale.getDefault().language.equals("zh", ignoreCase = true)) {
            "zh"
        } else {
            "arab"
        }
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()
        builder.header("X-CLI-VE", "30338")
        // The when has no else branch, so a new BuildChannel value will not compile until it is
        // mapped here.
        val name = when(getCurrentBuildChannel()) {
            BuildChannel.ARAB -> "com.dorbetia.pk.arab"
            BuildChannel.SAUDI -> "com.dorbetia.pk.saudi"
        }
        builder.header("X-CLI-PN", name)
            .header("X-CLI-LA", deviceLanguage)
            .header("X-CLI-CH", getDebugData()?.channel ?: Utils.getPackageChannel())
            .header("X-CLI-PL", "android")
            .header("X-CLI-ID", deviceId)
        CompetitiveDefenseManager.process(request.url, builder)
        request = builder.build()
        return try {
            chain.proceed(request)
        } catch (e: Exception) {
            // Wraps every downstream exception in IOException, so callers that handle only
            // IOException also receive non-IO failures.
            throw IOException(e)
        }
    }
}
