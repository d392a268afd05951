/*
 * Debug-logs each received value under the tag WebViewContainer, and a value that is not a String
 * makes the cast throw.
 */
package com.dorbetia.pk.arab.ui.web

import android.util.Log
import android.webkit.ValueCallback

object WebViewContainerLogCallback: ValueCallback<Any> {
    override fun onReceiveValue(value: Any) {
        Log.d("WebViewContainer", value as String)
    }
}
