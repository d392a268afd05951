/*
 * Swaps each request's host for candidate hosts from ZPDomainService and tries them in order; with
 * no candidates the request passes through unchanged. On the first success the host is recorded as
 * good, and the response is rebuilt with the original request, so callers still see the original
 * URL. An UnknownHostException or ConnectException while the network is reported available marks
 * that host bad, sends a "domain_failed" tracking event, and moves on to the next candidate. Any
 * other failure, or any failure while offline, is rethrown at once without trying further hosts.
 */
package com.dorbetia.pk.arab.network

import android.util.Log
import com.dorbetia.sawa.base.network.domain.ZPDomainService
import com.dorbetia.sawa.base.network.state.NetworkStateManager
import com.dorbetia.sawa.base.sa.SaUtils
import com.dorbetia.sawa.dev.DevConstants
import java.net.ConnectException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

class DomainInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originUrl = request.url
        val originHost = originUrl.toUrl().host
        if (!DevConstants.IS_PUBLISH) {
            Log.d("lwb", "intercept originUrl: $originUrl")
        }
        val candidates = ZPDomainService.queryHost(originHost)
        if (candidates.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        var exception: Exception? = null
        for (host in candidates) {
            val realUrlString = originUrl.toString().replaceFirst(originHost, host,false)
            if (!DevConstants.IS_PUBLISH) {
                Log.d("lwb", "intercept realUrl: $realUrlString")
            }
            try {
                val realResponse = chain.proceed(request.newBuilder().url(realUrlString).build())
                ZPDomainService.trackHost(host, true)
                return realResponse.newBuilder().request(request).build()
            } catch (e: Exception) {
                exception = e
                if (!DevConstants.IS_PUBLISH) {
                    Log.d("lwb", "intercept exception:${e.javaClass.name} ${NetworkStateManager.available} ${e.message}")
                }
                if (NetworkStateManager.available && (e is UnknownHostException || e is ConnectException)) {
                    ZPDomainService.trackHost(host, false)
                    SaUtils.track("domain_failed", mapOf(
                        "domain" to host,
                        "error" to (e.message ?: "")
                    ))
                } else {
                    throw e
                }
            }
        }
        // Reached only when every candidate failed with a host or connect error; the last such
        // error is rethrown.
        throw (exception ?: RuntimeException("no available domain"))
    }
}
