/*
 * When the downstream call throws, the failure is rethrown unless the request is a GET for a .gif
 * or .svga URL and the message does not mention "cancel". An eligible request is rebuilt with only
 * the host replaced by the configured backup hostname and is sent exactly once more; if that retry
 * fails, its exception propagates. The config repository is resolved lazily from the application's
 * Hilt entry point on the first eligible failure.
 */
package com.dorbetia.pk.arab.network

import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.sawa.config.ConfigEntryPoint
import dagger.hilt.android.EntryPointAccessors
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 图片 failed 后切换备用路径重试一次
 *
 */
class ImageRetryInterceptor: Interceptor {
    private val configRepository by lazy {
        EntryPointAccessors.fromApplication(GlobalContext.get(), ConfigEntryPoint::class.java)
            .configRepository
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request)
        } catch (e: Exception) {
            val method = request.method
            val url = request.url.toString()
            // Example: a GET to ".../a.gif" that times out is retried, while a POST, a ".png" or a
            // "Canceled" message is rethrown; a null message becomes "null" and counts as not
            // cancelled.
            if (!("GET".equals(method, true)
                        && !e.message.toString().contains("cancel", true)
                        && (
                        url.endsWith(".gif", true) || url.endsWith(".svga", true)
                        ) )
            ) {
                throw e
            }
            val backupCDN = configRepository.getBackupCDNHostname()
            L.i("network", "retry backup cnd:raw=${request.url} backup=$backupCDN")
            // A missing or empty backup hostname leaves the original exception as the result.
            if (null == backupCDN || backupCDN!!.length <= 0) {
                throw e
            }
            // Only the host changes; the scheme, port, path and query of the original URL are
            // kept.
            val newUrl = request.url.newBuilder()
                .host(backupCDN)
                .build()
            val newReq = request.newBuilder()
                .url(newUrl)
                .build()
            chain.proceed(newReq)
        }
    }
}
