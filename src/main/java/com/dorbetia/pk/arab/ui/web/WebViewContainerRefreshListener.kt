/*
 * Reloads the container's web view on swipe-to-refresh, and does nothing while that view is null.
 */
package com.dorbetia.pk.arab.ui.web

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class WebViewContainerRefreshListener(private val container: WebViewContainer) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        container.mWebView?.reload()
    }
}
