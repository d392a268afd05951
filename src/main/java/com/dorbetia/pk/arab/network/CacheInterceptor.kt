package com.dorbetia.pk.arab.network

import com.blankj.utilcode.util.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Serves requests from the disk cache while the device is offline. Online requests and their
 * answers pass unchanged, so the server's cache headers decide what is stored.
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (NetworkUtils.isConnected()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
    }
}
