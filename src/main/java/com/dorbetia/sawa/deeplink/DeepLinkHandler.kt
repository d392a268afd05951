/*
 * Holds one pending scheme link as a singleton shared with DeepLinkActivity and any later reader.
 * It also checks for valid scheme links and for http links on the recognised hosts.
 */
package com.dorbetia.sawa.deeplink

import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepLinkHandler @Inject constructor() {
    private var mDeepLink: String? = null
    fun getDeepLink(): String? {
        return mDeepLink
    }

    fun clearDeepLink() {
        mDeepLink = null
    }

    fun isHttpLink(deepLink: String?): Boolean {
        if (deepLink == null) return false
        val uri = Uri.parse(deepLink)
        return (uri.scheme == "http" || uri.scheme == "https")
                && (uri.host == "applinks.first.example"
                || uri.host == "applinks.second.example"
                || uri.host == "applinks-test.first.example"
                || uri.host == "applinks-test.second.example")
    }

    fun isValidDeepLink(deepLink: String?): Boolean {
        return (deepLink != null
                && deepLink.isNotEmpty()
                && deepLink.startsWith("sawa", true))
    }

    fun setDeepLink(deepLink: String?) {
        if (deepLink == null || !isValidDeepLink(deepLink)) return
        mDeepLink = deepLink
    }
}
