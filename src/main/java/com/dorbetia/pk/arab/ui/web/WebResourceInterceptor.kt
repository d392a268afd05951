/*
 * Serves web font and script requests from app assets instead of the network. A URL ending in .ttf
 * or .otf is matched against the file names under the fonts asset folder, and one ending in .js
 * against those under h5. A match returns that asset with permissive cross-origin headers, and
 * anything else returns null so the request proceeds normally.
 */
package com.dorbetia.pk.arab.ui.web

import android.webkit.WebResourceResponse

import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.sawa.base.extension.endsWithIgnoreCase

import java.io.File

class WebResourceInterceptor {
    fun intercept(url: String): WebResourceResponse? {
        // Extension checks ignore case, so FONT.TTF also matches.
        if (url.endsWith(".ttf", true) || url.endsWith(".otf", true)) {
            try {
                val assets = GlobalContext.get().assets
                assets.list("fonts")?.also { files ->
                    files.forEach {
                        // Matching is by URL suffix. For example, a URL ending in /static/app.ttf
                        // matches the asset app.ttf, and the first matching asset in list order
                        // wins.
                        if(url.endsWithIgnoreCase(it)){
                            val inputStream = assets.open("fonts${File.separator}${it}")
                            val response = WebResourceResponse("application/x-font-ttf","utf-8",inputStream)
                            addAccessControlHeaders(response)
                            return response
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        if(url.endsWithIgnoreCase(".js")){
            try {
                val assets = GlobalContext.get().assets
                assets.list("h5")?.also { files ->
                    files.forEach {
                        if(url.endsWithIgnoreCase(it)){
                            val inputStream = assets.open("h5${File.separator}${it}")
                            val response = WebResourceResponse("text/javascript","utf-8",inputStream)
                            addAccessControlHeaders(response)
                            return response
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        // Null lets the web view load the resource itself.
        return null
    }

    /**
     * Adds cross-origin headers allowing any origin, so pages on other hosts can still use the
     * locally served fonts and scripts.
     */
    private fun addAccessControlHeaders(webResourceResponse:WebResourceResponse){
        val map = hashMapOf<String,String>()
        map["Access-Control-Allow-Origin"] = "*"
        map["Access-Control-Allow-Headers"] = "X-Requested-With"
        map["Access-Control-Allow-Methods"] = "GET,POST,OPTIONS"
        webResourceResponse.setResponseHeaders(map)
    }
}
