/*
 * Detects risk-control responses, holds request threads until an outside verification flow ends,
 * then retries them. intercept sends the request first and acts only on a JSON body whose result
 * is -20000 and whose extra has type "web" and a non-empty url. The first such thread may start
 * the flow and wait on the shared condition, and later ones queue behind it. The flow must call
 * notifyNewToken before notifyProcessEnd. That call wakes one thread, and each woken thread
 * retries and then wakes the next.
 */
package com.dorbetia.pk.arab.network

import com.dorbetia.sawa.riskcontrol.RiskControlManager
import com.blankj.utilcode.util.ActivityUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.locks.ReentrantLock

/**
 * 风控拦截器
 */
class RiskControlInterceptor : Interceptor {
    companion object {
        /**
         * Read by each woken thread; lets threads after the token's single consumer still retry
         * without a token.
         */
        @JvmField
        var lastVerifySucceed = false
        /**
         * One-shot: the first woken thread copies and clears it, so later threads find it empty.
         */
        @JvmField
        var lastToken = ""
        @JvmField
        val lock = ReentrantLock(true)
        /**
         * Lives in the companion, so every interceptor instance and both notify methods share it.
         */
        @JvmField
        val condition = lock.newCondition()

        /**
         * 通知拿到了新的风控token，token非空表示验证通过
         */
        fun notifyNewToken(newToken: String) {
            lastToken = newToken
            lastVerifySucceed = newToken.isNotEmpty()
        }

        /**
         * 标记流程已经结束了（可能成功也可能失败了）
         * 唤醒一个等待中的请求
         */
        fun notifyProcessEnd() {
            // Wakes only one waiter; the rest are released one by one as each woken request
            // reaches trySignalNext.
            try {
                lock.lock()
                condition.signal()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    lock.unlock()
                } catch (ignore: Exception) {
                }
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val rawRequest = chain.request()
        val response = chain.proceed(rawRequest)
        // 判断是否遇到了风控的响应值
        val contentType = response.body?.contentType()?.takeIf {
            it.subtype.equals("json", true)
        } ?: return response
        val bodyText = try {
            // peekBody copies the body without consuming it, so the original response can still be
            // returned intact.
            response.peekBody(Int.MAX_VALUE.toLong()).string()
        } catch (ignore: Exception) {
            null
        }
        if (bodyText.isNullOrEmpty()) {
            return response
        }
        val json: JSONObject? = try {
            JSONObject(bodyText)
        } catch (ignore: Exception) {
            null
        }
        // optInt gives 0 for a missing or non-numeric result, so only an explicit -20000 counts.
        val riskControl = json?.optInt("result") == -20000
        if (!riskControl) {
            return response
        }
        val extra = json?.optJSONObject("extra") ?: return response
        val type = extra.optString("type")
        val url = extra.optString("url")
        if ("web" != type || url.isEmpty()) {
            return response
        }
        try {
            lock.lock()
            // No waiters means this thread starts the round, so the previous round's outcome is
            // cleared first.
            if (!lock.hasWaiters(condition)) { // 只有第一个风控的请求能拿到这个
                lastVerifySucceed = false
                // With no top activity, or when markProcessBegin returns false, the thread does
                // not wait and uses whatever token state is current.
                if (ActivityUtils.getTopActivity() != null) { // 有前台页面时才发起风控验证流程
                    val firstProcessing = RiskControlManager.markProcessBegin(url)
                    if (firstProcessing) { // 风控流程已开始，等待流程结束的通知
                        condition.await()
                    }
                }
            } else {
                condition.await() // 非第一个风控的，等着条件满足
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                lock.unlock()
            } catch (ignore: Exception) {
            }
        }
        // 走到了这个地方，表示风控的第三方流程结束了
        try {
            // 有token，带上token重试
            when {
                // Example: three requests are blocked and token abc arrives. The first retries
                // with abc and clears it, and the other two retry bare because lastVerifySucceed
                // is true.
                lastToken.isNotEmpty() -> {
                    val mToken = lastToken
                    lastToken = ""
                    response.close()
                    return retry(chain, rawRequest, mToken)
                }
                lastVerifySucceed -> {
                    response.close()
                    return retry(chain, rawRequest, null)
                }
            }
        } finally {
            // Runs on every path, including when the original response is returned, so the next
            // waiter is always signalled.
            trySignalNext()
        }
        // 验证未通过，返回原响应
        return response
    }

    /**
     * Sends the original request again through the rest of the chain, adding X-CLI-RC only for a
     * non-empty token.
     */
    fun retry(chain: Interceptor.Chain, rawRequest: Request, token: String?): Response {
        // 带上风控token再请求一次，然后把这个结果返回去
        val builder = rawRequest.newBuilder()
        if (!token.isNullOrEmpty()) {
            builder.headers(rawRequest.headers.newBuilder().add("X-CLI-RC", token).build())
        }
        return chain.proceed(builder.build())
    }

    /**
     * 唤醒下一个请求，告知本次的等待结束了，进行下一个步骤
     */
    fun trySignalNext() {
        try {
            lock.lock()
            condition.signal()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                lock.unlock()
            } catch (ignore: Exception) {
            }
        }
    }
}
