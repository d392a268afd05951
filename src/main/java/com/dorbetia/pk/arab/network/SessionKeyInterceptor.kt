/*
 * Adds the session key from AccountManager to outgoing requests; with a null or blank key the
 * request goes out unchanged. A GET gets a session_key query parameter. A POST form gets a
 * session_key field, and a missing or empty POST body becomes a form holding only that field. Each
 * is done only when session_key is not already there. The key is also sent as an X-CLI-TK header
 * unless the request already has one.
 */
package com.dorbetia.pk.arab.network

import com.dorbetia.pk.arab.manager.AccountManager
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

class SessionKeyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Read on each request, so a changed key applies from the next call.
        val sessionKey = AccountManager.get().sessionKey
        if (sessionKey.isNullOrBlank()) {
            return chain.proceed(request)
        }
        val builder = request.newBuilder()
        val method = request.method
        // Methods other than GET and POST keep their URL and body and get only the header.
        when {
            // GET 请求
            method.equals("GET", true) -> {
                val url = request.url
                // 如果没有 session_key 参数，就添加
                if (url.queryParameter("session_key").isNullOrEmpty()) {
                    val newUrl = url.newBuilder().addQueryParameter("session_key", sessionKey).build()
                    builder.url(newUrl)
                }
            }
            // POST 请求
            method.equals("POST", true) -> {
                val body = request.body
                // 如果是表单请求
                if (body is FormBody) {
                    // 检查是否包含 session_key 参数
                    var hasSessionKey = false
                    // Only an exact, case-sensitive name match counts as already present.
                    for (i in 0 until body.size) {
                        if (body.name(i) == "session_key") {
                            hasSessionKey = true
                            break
                        }
                    }
                    // 如果没有 session_key，就添加
                    if (!hasSessionKey) {
                        // FormBody is immutable, so a new one is built, copying every existing
                        // pair in order before appending the key.
                        val newBuilder = FormBody.Builder()
                        // 复制原有的参数
                        for (i in 0 until body.size) {
                            newBuilder.add(body.name(i), body.value(i))
                        }
                        // 添加新的 session_key 参数
                        newBuilder.add("session_key", sessionKey)
                        builder.method(method, newBuilder.build())
                    }
                } else if (body == null || body.contentLength() == 0L) {
                    // 没有请求体或请求体为空时，换成只带 session_key 的表单
                    val newBuilder = FormBody.Builder()
                    // 添加新的 session_key 参数
                    newBuilder.add("session_key", sessionKey)
                    // A POST with non-form content, such as JSON, matches neither branch and gets
                    // only the header.
                    builder.method(method, newBuilder.build())
                }
            }
        }
        // 请求头中没有 X-CLI-TK 时带上 session key
        val newRequest = if (request.header("X-CLI-TK") == null) {
            builder.header("X-CLI-TK",sessionKey).build()
        } else {
            builder.build()
        }
        return chain.proceed(newRequest)
    }
}
