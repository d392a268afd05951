/*
 * Logs failed HTTP statuses as URL, code and message under the network tag. It also logs transport
 * exceptions with the URL and then rethrows them. Responses pass through unchanged.
 */
package com.dorbetia.pk.arab.network

import com.dorbetia.library.log.L
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Http报错拦截器，用于统一上报请求报错错误日志
 */
class ReportHttpErrorInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response
        try {
            response = chain.proceed(request)
            if (!response.isSuccessful) {
                try {
                    L.e("network", "${request.url} ${response.code} ${response.message}")
                } catch (e: Exception) {
                    //ignore
                }
            }
        } catch (e: Exception) {
            try {
                L.e("network", "${request.url} $e")
            } catch (e: Exception) {
                //ignore
            }
            // Rethrown so that callers still see the original error; a failure inside logging is
            // ignored.
            throw  e
        }
        return response
    }
}
