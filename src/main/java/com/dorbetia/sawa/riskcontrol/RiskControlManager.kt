/*
 * Keeps one process-wide WebView that runs a risk-control page and shows it inside a
 * RiskControlWebDialog over the top activity. markProcessBegin loads the URL, registers activity
 * lifecycle callbacks and opens the dialog. While inProcessing is set, those callbacks and
 * tryBringToFront rebuild the dialog over each newly started or top activity. The WebView is built
 * on a MutableContextWrapper, so its base context can be switched between the application and the
 * hosting activity as it is attached and detached. markProcessEnd, reached from the page's
 * closeWebview bridge call, clears the flag, unregisters the callbacks, dismisses the dialog and
 * detaches the WebView on the main thread.
 */
package com.dorbetia.sawa.riskcontrol

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.manager.JS2JavaBridgeObject
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.isNotNullAndEmpty
import com.blankj.utilcode.util.ActivityUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.lang.ref.WeakReference

import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("StaticFieldLeak")
object RiskControlManager {

     /**
      * Weak reference that may read null once the dialog is collected, so every use goes through
      * get()?.
      */
     var rcDialog: WeakReference<RiskControlWebDialog>? = null

     /**
      * Single shared WebView, created lazily and reused across dialogs and activities, so page
      * state survives moving between activities.
      */
     var web: WebView? = null

     var rcUrl: String? = null

     /**
      * Set and cleared with getAndSet: only the first begin starts a process, and only the first
      * end tears it down.
      */
     var inProcessing: AtomicBoolean = AtomicBoolean(false)

     /**
      * Last back-button state reported by the page, passed to each new dialog so it reopens in the
      * same state.
      */
     var webState = WEB_NORMAL


    /**
     * Changes the base context only when the WebView was built on a MutableContextWrapper; a null
     * context leaves it unchanged.
     */
    fun attachContext(context: Context?) {
        if (context != null) {
            web?.context?.let {
                if (it is MutableContextWrapper) {
                    it.baseContext = context
                }
            }
        }
    }

    /**
     * A null parent does nothing; without LayoutParams the WebView fills the parent.
     */
    fun attachToViewTree(parent: ViewGroup?, lp: ViewGroup.LayoutParams? = null) {
        parent ?: return
        getOrCreateWeb()
        // Removes it from any earlier parent first, because a view can have only one parent and
        // addView would throw.
        detachFromViewTree()
        try {
            attachContext(BaseApp.sApp)
            if (lp == null) {
                parent.addView(web, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                parent.addView(web, lp)
            }
            // After attaching, the parent's context becomes the WebView's base context.
            attachContext(parent.context)
        } catch (e: Exception) {
            L.e("hwz", "error occur when attachToViewTree:\t${e.message}")
        }
    }

    fun detachFromViewTree() {
        web?.parent?.let {
            if (it is ViewGroup) {
                // Switches back to the application context before removal, so the detached WebView
                // no longer refers to the activity it leaves.
                attachContext(BaseApp.sApp)
                try {
                    it.removeView(web)
                } catch (e: Exception) {
                    L.e("hwz", "error occur when detachFromViewTree:\t${e.message}")
                }
            }
        }
    }

    fun dismissDialog() {
        rcDialog?.get()?.dismiss()
        rcDialog = null
    }

    /**
     * Builds the WebView once on the application context, wrapped so it can be swapped, and
     * registers JavaBridgeObject under the JavaScript name JavaBridgeObj; later calls return the
     * same instance.
     */
    fun getOrCreateWeb(): WebView {
        if (web == null) {
            web = run {
                val context = BaseApp.sApp
                WebView(MutableContextWrapper(context)).apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    val wsSettings = settings
                    webViewClient = RiskControlManagerInitWebViewClient()
                    webChromeClient = WebChromeClient()
                    // This switch is static, so it applies to every WebView in the process.
                    WebView.setWebContentsDebuggingEnabled(JS2JavaBridgeObject.debugMode)
                    wsSettings.allowFileAccess = true
                    wsSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    wsSettings.setSupportZoom(false)
                    wsSettings.builtInZoomControls = false
                    wsSettings.useWideViewPort = true
                    wsSettings.setSupportMultipleWindows(false)
                    wsSettings.domStorageEnabled = true
                    wsSettings.javaScriptEnabled = true
                    wsSettings.setGeolocationEnabled(true)
                    wsSettings.databaseEnabled = true
                    wsSettings.allowUniversalAccessFromFileURLs = false
                    wsSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    wsSettings.mediaPlaybackRequiresUserGesture = false
                    wsSettings.loadWithOverviewMode = true
                    wsSettings.databasePath = Utils.getSafeFileDir(context, "databases").path
                    wsSettings.setGeolocationDatabasePath(
                        Utils.getSafeFileDir(
                            context,
                            "geolocation"
                        ).path
                    )
                    wsSettings.pluginState = WebSettings.PluginState.ON_DEMAND
                    wsSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                    addJavascriptInterface(JavaBridgeObject(), "JavaBridgeObj")
                }
            }
        }
        return web!!
    }

    /**
     * Returns false for an empty URL or when there is no top activity. If a process is already
     * running it returns true without loading anything, so a second call with a new URL keeps the
     * first one.
     */
    fun markProcessBegin(url: String): Boolean {
        if (url.isEmpty()) {
            return false
        }
        val activity = ActivityUtils.getTopActivity() ?: return false
        if (inProcessing.getAndSet(true)) {
            return true
        }
        rcUrl = url
        realShowDialog(activity, true)
        return true
    }

    fun markProcessEnd() {
        // Only the call that flips the flag from true to false tears down, so repeated close calls
        // do nothing.
        if (inProcessing.getAndSet(false)) {
            BaseApp.sApp?.unregisterActivityLifecycleCallbacks(activityLifeCallback)
            dismissDialog()
            // Detaching is posted to the main looper because this can be reached from a JavaScript
            // bridge thread.
            Handler(Looper.getMainLooper()).post { detachFromViewTree() }
        }
    }

     /**
      * While a process runs, rebuilds the dialog over each activity that starts, and dismisses it
      * when its host activity is destroyed.
      */
     private val activityLifeCallback = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
            if (inProcessing.get()) {
                // Skips the rebuild when the dialog is already showing on this same activity, for
                // example when it returns from the background.
                if (rcDialog?.get()?.attachActivity == activity && rcDialog?.get()?.isShowing == true) {
                    return
                }
                dismissDialog()
                realShowDialog(activity, false)
            }
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (rcDialog?.get()?.attachActivity == activity) {
                dismissDialog()
            }
        }

    }

    /**
     * Runs on the main thread, posting itself there if needed. A first load registers the
     * callbacks, resets webState and loads rcUrl. Every call then replaces any dialog with a new
     * one on activity, passing webState and the retry and web-back callbacks.
     */
    private fun realShowDialog(activity: Activity, firstLoad: Boolean) {
        val task = {
            if (firstLoad) {
                BaseApp.sApp?.registerActivityLifecycleCallbacks(activityLifeCallback)
                webState = WEB_NORMAL
                if (rcUrl.isNotNullAndEmpty()) {
                    getOrCreateWeb().apply {
                        loadUrl(rcUrl!!)
                        SensorsDataAutoTrackHelper.loadUrl2(this, rcUrl)
                    }
                }
            }
            dismissDialog()

            rcDialog = WeakReference(RiskControlWebDialog.start(activity, webState,
                    {//retry
                        // Retry resets the back state and reloads rcUrl from the start.
                        webState = WEB_NORMAL
                        if (rcUrl.isNotNullAndEmpty()) getOrCreateWeb().apply {
                            loadUrl(rcUrl!!)
                            SensorsDataAutoTrackHelper.loadUrl2(this, rcUrl)
                        }
                    }, {//onwebback
                        // Moves back in the WebView history and does nothing on the first page.
                        web?.let {
                            if (it.canGoBack()) {
                                it.goBack()
                            }
                        }
                    }))
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { task.invoke() }
        } else {
            task.invoke()
        }
    }

    fun showWebBack(show: Boolean) {
        // The state is stored so that a dialog rebuilt on another activity shows the same back
        // button.
        webState = if (show) WEB_SHOW_BACK else WEB_NORMAL
        rcDialog?.get()?.showWebBack(show)
    }

    /**
     * Rebuilds the dialog on the current top activity while a process runs, so it stays above
     * other dialogs.
     */
    fun tryBringToFront() {
        if (inProcessing.get()) {
            dismissDialog()
            ActivityUtils.getTopActivity()?.let {
                realShowDialog(it, false)
            }
        }
    }

    /**
     * Values of webState, passed to RiskControlWebDialog.start.
     */
    const val WEB_NORMAL = 0
    const val WEB_SHOW_BACK = 1
    const val WEB_ERROR = -1

}
