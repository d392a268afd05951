/*
 * Hosts a web page inside a WebView owned by a fragment activity and acts as the Java side of its
 * script bridge. bindView and setUrl must both run before onActivityCreated, which checks them,
 * configures the WebView, registers the JS bridge, loads the URL and wires pull-to-refresh. Page
 * start, finish and error events drive the refresh spinner. Each resource request is served first
 * from a bundled "h5" asset whose name appears in the URL, then by WebInterceptor, then by the
 * default loader. Bridge callbacks come back through the WebUI and WebViewCallback methods, such
 * as executeJsMethod and purchaseDiamond.
 */
package com.dorbetia.pk.arab.ui.rank;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.RechargeInfo;
import com.dorbetia.pk.arab.manager.JS2JavaBridgeObject;
import com.dorbetia.pk.arab.ui.audio2.DiamondDialog;
import com.dorbetia.pk.arab.utils.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

/**
 * Desc：WebView 特性
 * <p>
 */
public class WebViewContainer implements WebUI, JS2JavaBridgeObject.WebViewCallback {
    private static final String TAG = "WebViewContainer";

    /**
     * This is set only in onActivityCreated and stays null until then, which is why startActivity
     * checks it.
     */
    public FragmentActivity activity;
    public WebView mWebView;
    public String mUrl;
    public SwipeRefreshLayout mRefreshView;

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public SwipeRefreshLayout getRefreshView() {
        return mRefreshView;
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        // Posting to the WebView's message queue runs the runnable on the UI thread, so this needs
        // bindView to have supplied the WebView first.
        mWebView.post(runnable);
    }

    @Override
    public void startActivity(Intent intent) {
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when it used the back press to go back in page history, and false so the
        // caller handles it when there is no WebView or no history.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void executeJsMethod(String script) {
        if (mWebView == null) return;
        // The script's result is only logged, and nothing runs if no WebView is bound yet.
        mWebView.evaluateJavascript(script, value -> Log.d(TAG, value));
    }

    @Override
    public void bindView(@NotNull SwipeRefreshLayout refreshView, @NotNull WebView webView) {
        mWebView = webView;
        mRefreshView = refreshView;
    }

    @Override
    public void setUrl(@NotNull String url) {
        mUrl = url;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(@NotNull FragmentActivity activity) {
        this.activity = activity;

        // This enforces the call order: an empty or null URL, or a missing WebView or refresh
        // view, fails at once instead of leaving an unconfigured page.
        if (TextUtils.isEmpty(mUrl) || mWebView == null || mRefreshView == null) {
            throw new IllegalStateException("setUrl and bindView must invoke before onActivityCreated");
        }
        final WebSettings settings = mWebView.getSettings();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both a finished page and a received error clear the spinner, so it does not keep
                // spinning after a failed load.
                mRefreshView.setRefreshing(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A pull-to-refresh has already turned the spinner on, so it is set only for loads
                // started in other ways.
                if (!mRefreshView.isRefreshing()) {
                    mRefreshView.setRefreshing(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                mRefreshView.setRefreshing(false);
            }

            @Nullable
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                WebResourceResponse response = null;
                String url = request.getUrl().toString();
                try {
                    AssetManager assetManager = BaseApp.sApp.getAssets();
                    // The asset listing is read again on every intercepted request, so the bundled
                    // "h5" folder is checked each time.
                    String[] fileNames = assetManager.list("h5");
                    if (fileNames != null) {
                        for (String fileName : fileNames) {
                            if (url.contains(fileName)) {
                                InputStream inputStream = assetManager.open("h5" + File.separator + fileName);
                                response = new WebResourceResponse(MimeTypeMap.getSingleton().getMimeTypeFromExtension
                                        (MimeTypeMap.getFileExtensionFromUrl(url)), "UTF-8", inputStream);
                                break;
                            }
                        }
                    }
                } catch (IOException e) {
                    // An unreadable asset folder is only logged, and the request then falls
                    // through to the other sources.
                    e.printStackTrace();
                }
                // The priority is a bundled asset first, then WebInterceptor, then the WebView's
                // own network load.
                if (response != null) {
                    return response;
                }
                response = WebInterceptor.shouldInterceptRequest(view, request);
                if (response != null) {
                    return response;
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                // When the system gives no video poster, the app launcher icon is used instead.
                return super.getDefaultVideoPoster() == null
                        ? BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher) :
                        super.getDefaultVideoPoster();
            }
        });
        // Remote inspection of the page follows the bridge's debugMode flag.
        WebView.setWebContentsDebuggingEnabled(JS2JavaBridgeObject.debugMode);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDatabaseEnabled(true);
        // File access stays on, but pages loaded from file URLs cannot reach other origins or
        // other files.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This API level check guards the mixed-content call; the setting is a middle ground
            // between blocking and allowing http content on https pages.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(Utils.getSafeCacheDir(BaseApp.sApp, "appcache").getPath());
        settings.setDatabasePath(Utils.getSafeFileDir(BaseApp.sApp, "databases").getPath());
        settings.setGeolocationDatabasePath(Utils.getSafeFileDir(BaseApp.sApp, "geolocation")
                .getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // java 与js 交互的实现
        JS2JavaBridgeObject bridgeObject = new JS2JavaBridgeObject(this);
        // Page scripts reach the bridge as "JavaBridgeObj". The bridge is built with this
        // container as its callback, so script calls can reach methods such as purchaseDiamond.
        mWebView.addJavascriptInterface(bridgeObject, "JavaBridgeObj");
        if (!TextUtils.isEmpty(mUrl) && mWebView != null) {
            mWebView.loadUrl(mUrl);
            // The load is also reported to the analytics SDK.
            SensorsDataAutoTrackHelper.loadUrl2(mWebView, mUrl);
        }
        // Pull-to-refresh reloads the current page, and onPageFinished or onReceivedError clears
        // the spinner afterwards.
        mRefreshView.setOnRefreshListener(() -> {
            if (mWebView != null) {
                mWebView.reload();
            }
        });
    }

    @Override
    public void purchaseDiamond(boolean isCharge, Action2<Integer, RechargeInfo> buyAction) {
        // Nothing happens when Utils.isSafe rejects the activity.
        if (!Utils.isSafe(activity)) {
            return;
        }
        // The diamond dialog opens only when the host is a BaseActivity that allows purchases;
        // other hosts ignore the request. The caller's buyAction goes to the dialog.
        if (activity instanceof BaseActivity && ((BaseActivity)activity).canPurchaseDiamond()) {
            DiamondDialog dialog = new DiamondDialog(activity, 0, isCharge, buyAction);
            Utils.safeShowDialog(activity, dialog);
        }
    }
}
