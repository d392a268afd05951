/*
 * Lets a web container ask its host to close the web view.
 */
package com.dorbetia.pk.arab.ui.web

interface WebViewContainerCallback {

    fun closeWebView()
}
