/*
 * Watches successful JSON responses for a session-expired code and for event arrays, and passes
 * the response on unchanged. intercept reads a copy of the body and, on result -10000, calls
 * logout. logout runs on the main thread and uses the isLoggedIn flag so that a burst of expired
 * responses starts the flow only once. The flag follows the account info observed in init, so a
 * fresh login arms it again.
 */
package com.dorbetia.pk.arab.network

import android.app.Activity
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.sawa.base.sa.SaUtils
import com.dorbetia.sawa.base.utils.BuildConfigUtils
import com.dorbetia.sawa.base.utils.Json
import com.dorbetia.sawa.login.LoginActivity2
import com.dorbetia.sawa.sensors.SensorsDataReportUserCase
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 网络返回结果拦截器
 */
class NetworkCommResultInterceptor : Interceptor {

    /**
     * True while the observed account info is non-null; logout clears it atomically to guard
     * against repeated runs.
     */
    @JvmField
    val isLoggedIn = AtomicBoolean(false)

    init {
        // The observer is registered only when not on a Mac or Windows host; there the flag starts
        // false, so logout returns early unless something else sets it.
        if (!BuildConfigUtils.isMacOrWindows()) {
            AccountManager.get().accountInfo.observeForever {
                isLoggedIn.getAndSet(it != null)
            }
        }

    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.isSuccessful) {
            val contentType = response.body?.contentType()
            try {
                if (contentType != null && contentType.subtype.equals(other = "json", ignoreCase = true)) {
                    // peekBody copies the body, so the original stream is still unread for later
                    // consumers.
                    val responseString = response.peekBody(Long.MAX_VALUE).string()
                    if (responseString.isNullOrEmpty()) {
                        return response
                    }
                    val responseJson = JSONObject(responseString)
                    // optInt yields 0 when result is missing or not numeric, so such bodies skip
                    // the logout branch.
                    val result = responseJson.optInt("result")
                    // 登录态失效
                    if (result == -10000) {
                        var extraData: NetExtraData
                        try {
                            extraData =
                                Json.default.decodeFromString<NetExtraData>(responseJson.optString("extra"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // An absent or malformed extra field falls back to NetExtraData(0),
                            // which then goes through the same type check.
                            extraData = NetExtraData(0)
                        }

                        // Only the multi-platform type forwards its extra data to the login
                        // screen; any other type opens it with null.
                        if (extraData.type == ExtraTypeEnum.MultiPlatform.type) {
                            logout(extraData)
                        } else {
                            logout(null)
                        }

                        SaUtils.track(
                            "session_timeout",
                            "http_request_url" to response.request.url.toString()
                        )
                    }
                    val event = responseJson.optJSONArray("event")
                    if (event != null) {
                        SensorsDataReportUserCase().execJSONArray(event)
                    }
                }
            } catch (e: Exception) {
                // Parse and report errors are swallowed so that a bad body does not fail the
                // request.
                e.printStackTrace()
            }
        }
        return response
    }

    fun logout(extraData: NetExtraData?) {
        CoroutineScope(Job() + Dispatchers.Main).launch {
            // Atomic test-and-clear: an expired response arriving while another is being handled
            // reads false and stops here.
            if (!isLoggedIn.getAndSet(false)) {
                return@launch
            }
            Network.cancelAllRequest()
            if (BaseApp.isAppForeground()) {
                AccountManager.get().loginOut()
                LoginActivity2.initStart(GlobalContext.get(), extraData)
            } else {
                // In the background the account is kept and every activity is finished, then the
                // flag is set back to true so the next expired response runs the flow again.
                val list: List<Activity>? = ActivityUtils.getActivityList()
                list?.forEach {
                    it.finish()
                }
                isLoggedIn.getAndSet(true)
            }
        }
    }
}
