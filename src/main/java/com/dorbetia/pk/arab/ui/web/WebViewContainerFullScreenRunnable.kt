/*
 * Calls showFullScreenBack with the given flag on the container's activity, and the cast throws
 * unless that activity is a WebViewActivity.
 */
package com.dorbetia.pk.arab.ui.web

class WebViewContainerFullScreenRunnable(
    private val container: WebViewContainer,
    private val fullScreen: Boolean
) : Runnable {
    override fun run() {
        val activity = container.activity as WebViewActivity
        activity.showFullScreenBack(fullScreen)
    }
}
