package com.dorbetia.sawa.base.utils

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.HttpRetryException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException

object ExceptionUtils {
    /**
     * 处理异常
     * @param e 异常
     */
    fun handleException(e: Throwable): String {
        // The fallback shows the exception's own message, or the cause's message when it has none.
        return when (e) {
            is HttpRetryException -> "服务器异常 ${e.responseCode()}"
            is JsonParseException -> "JSON解析异常" //均为Gson解析异常
            is JSONException -> "JSON异常"
            is ConnectException -> "网络连接异常"
            is SSLHandshakeException -> "证书验证失败"
            else -> "未知异常 ${e.message ?: e.cause?.message}"
        }
    }
}
