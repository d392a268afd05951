/*
 * Methods that the risk-control page's JavaScript calls through the WebView bridge, forwarding new
 * tokens and the end of the process to the interceptor and manager.
 */
package com.dorbetia.sawa.riskcontrol

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import com.dorbetia.pk.arab.network.RiskControlInterceptor

import org.json.JSONObject

@Keep
class JavaBridgeObject  {

    @JavascriptInterface
    fun setHeaderCliRc(text: String?) {
        // A null token is passed on as an empty string.
        RiskControlInterceptor.notifyNewToken(text ?: "")
    }


    @JavascriptInterface
    fun closeWebview() {
        RiskControlInterceptor.notifyProcessEnd()
        RiskControlManager.markProcessEnd()
    }

    @JavascriptInterface
    fun showBackBtn(json: String) {
        // Expects JSON such as {"bl": true}; malformed JSON or a non-boolean value is ignored, and
        // a missing key changes nothing.
        try {
            val jb = JSONObject(json)
            if (jb.has("bl")) {
                val show = jb.getBoolean("bl")
                RiskControlManager.showWebBack(show)
            }
        } catch (ignore: Exception) {
        }
    }
}
