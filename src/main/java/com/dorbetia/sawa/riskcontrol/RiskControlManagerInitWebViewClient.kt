package com.dorbetia.sawa.riskcontrol

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web client of the risk-control page: a load error puts the dialog in its error state.
 */
internal class RiskControlManagerInitWebViewClient : WebViewClient() {

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        view?.post(RiskControlManagerInitLegacyWebErrorRunnable(this))
    }

    fun onWebError() {
        RiskControlManager.webState = RiskControlManager.WEB_ERROR
        RiskControlManager.rcDialog?.get()?.onWebError()
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // only errors of the main page switch the dialog to the error state
        if (request?.isForMainFrame == true) {
            view?.post(RiskControlManagerInitMainFrameWebErrorRunnable(this))
        }
    }
}
