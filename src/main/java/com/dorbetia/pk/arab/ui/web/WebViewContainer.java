/*
 * Hosts one web page in a WebView and connects it to the native activity. setUrl and bindView must
 * both be called before onActivityCreated. onActivityCreated configures the WebView, adds a
 * JS2JavaBridgeObject that calls back into this container, and loads the stored URL. Requests are
 * served from bundled "h5" assets first, then from WebInterceptor, then by the WebView itself. The
 * SwipeRefreshLayout spinner follows page load state, and pulling it reloads the page. Other
 * methods act through the stored activity, WebView or callback.
 */
package com.dorbetia.pk.arab.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.RechargeInfo;
import com.dorbetia.pk.arab.manager.JS2JavaBridgeObject;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.base.view.LoadingView;
import com.dorbetia.sawa.pay.ui.DiamondDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WebViewContainer implements WebUI, JS2JavaBridgeObject.WebViewCallback {
    public String mUrl;
    public WebView mWebView;
    public LoadingView mLoadingView;
    public SwipeRefreshLayout mRefreshView;
    public Activity activity;
    public WebViewContainerCallback mWebViewContainerCallback;

    @Override
    public void bindView(@NotNull SwipeRefreshLayout refreshLayout, @NotNull WebView webView, @Nullable LoadingView loadingView) {
        this.mWebView = webView;
        this.mRefreshView = refreshLayout;
        mLoadingView = loadingView;
        // Only a showLoading query value that parses to exactly 1 turns the loading view on. For
        // example "...?showLoading=1" shows it, while "showLoading=true" or a missing parameter
        // throws inside parseInt and is ignored. The check only works if setUrl ran before
        // bindView.
        if (loadingView != null && !TextUtils.isEmpty(mUrl)) {
            String showLoading = Uri.parse(mUrl).getQueryParameter("showLoading");
            try {
                if (Integer.parseInt(showLoading) == 1) {
                    mLoadingView.setLoading(true);
                }
            } catch (Exception exception) {
            }
        }
    }

    @Override
    public void closeWebView() {
        if (mWebViewContainerCallback != null) {
            mWebViewContainerCallback.closeWebView();
        }
    }

    @Override
    public void executeJsMethod(String data) {
        if (mWebView != null) {
            // data is raw script text, and its result goes to the shared
            // WebViewContainerLogCallback instance.
            mWebView.evaluateJavascript(data, (ValueCallback) WebViewContainerLogCallback.INSTANCE);
        }
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public SwipeRefreshLayout getRefreshView() {
        return mRefreshView;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onActivityCreated(@NotNull Activity activity) {
        this.activity = activity;
        // This enforces the call order: without the URL and both views nothing can load, so the
        // problem is reported to Bugly as a caught exception and the activity closes.
        if (TextUtils.isEmpty(mUrl) || mWebView == null || mRefreshView == null) {
            CrashReport.postCatchedException(new IllegalStateException("setUrl and bindView must " +
                    "invoke before onActivityCreated " + mUrl));
            activity.finish();
            return;
        }
        WebSettings webSettings = mWebView.getSettings();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mRefreshView.setRefreshing(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The spinner is started only when neither the loading view nor the spinner is
                // already showing, so the two indicators never stack.
                if (!((mLoadingView != null && mLoadingView.getLoading()) || mRefreshView.isRefreshing())) {
                    mRefreshView.setRefreshing(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Clearing the spinner on error keeps it from spinning forever when onPageFinished
                // brings no progress.
                mRefreshView.setRefreshing(false);
            }

            @Nullable
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Lookup order: a bundled asset with the same file name wins, then WebInterceptor,
                // then the default network load.
                WebResourceResponse webResourceResponse = getWebResourceResponseFromAsset(request.getUrl().toString());
                if (webResourceResponse != null) {
                    return webResourceResponse;
                }
                webResourceResponse = WebInterceptor.shouldInterceptRequest(view, request);
                if (webResourceResponse != null) {
                    return webResourceResponse;
                }
                return super.shouldInterceptRequest(view, request);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @androidx.annotation.Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                // When the WebView supplies no video poster, the launcher icon is decoded instead.
                if (super.getDefaultVideoPoster() == null) {
                    // Fallback poster image resource
                    return BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
                }
                return super.getDefaultVideoPoster();
            }
        });
        WebView.setWebContentsDebuggingEnabled(JS2JavaBridgeObject.debugMode);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // File URLs may not read other origins or other files, and HTTPS pages may not load HTTP
        // content.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setLoadWithOverviewMode(true);
        // The database and geolocation stores are placed in directories obtained from
        // Utils.getSafeFileDir under the application context.
        webSettings.setDatabasePath(Utils.getSafeFileDir(BaseApp.sApp, "databases").getPath());
        webSettings.setGeolocationDatabasePath(Utils.getSafeFileDir(BaseApp.sApp, "geolocation").getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        JS2JavaBridgeObject js2JavaBridgeObject = new JS2JavaBridgeObject(this);
        // Page scripts reach the bridge as window.JavaBridgeObj, and the bridge calls the
        // WebViewCallback methods of this container.
        mWebView.addJavascriptInterface(js2JavaBridgeObject, "JavaBridgeObj");
        final String url = mUrl;
        if (!TextUtils.isEmpty(url) && mWebView != null) {
            mWebView.loadUrl(url);
            // The same load is reported to the Sensors Data SDK for tracking.
            SensorsDataAutoTrackHelper.loadUrl2(mWebView, url);
        }
        // 刷新监听。
        mRefreshView.setOnRefreshListener(() -> mWebView.reload());
    }

    private WebResourceResponse getWebResourceResponseFromAsset(String url) {
        WebResourceResponse webResourceResponse = null;
        try {
            AssetManager assetManager = BaseApp.sApp.getAssets();
            String[] files = assetManager.list("h5");
            if (files != null) {
                for (String name : files) {
                    if (name.equals(Uri.parse(url).getLastPathSegment())) {
                        // The opened stream is handed to the WebView inside the response, which
                        // reads it from there.
                        InputStream inputStream = assetManager.open("h5" + File.separator + name);
                        webResourceResponse = new WebResourceResponse(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)), "UTF-8", inputStream);
                        break;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return webResourceResponse;
    }

    @Override
    public boolean onBackPressed() {
        // Back steps through page history first; false tells the host activity to handle back
        // itself.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void purchaseDiamond(boolean isDiamondNotEnough, Action2<Integer, RechargeInfo> onPurchasedListener) {
        // The method returns without showing the dialog when Utils.isSafe rejects the activity,
        // and the listener is then never called.
        if (!Utils.isSafe(activity)) {
            return;
        }
        // The listener always receives 0 as its first argument, together with the recharge result
        // from the dialog.
        DiamondDialogFragment.show(activity, 0, isDiamondNotEnough, recharge -> onPurchasedListener.action(0, recharge));
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        // Posting to the WebView's queue runs the runnable on the main thread. It needs mWebView
        // to be bound.
        mWebView.post(runnable);
    }

    @Override
    public void setLoading(boolean loading) {
        if (mLoadingView != null) {
            mLoadingView.setLoading(loading);
        }
    }

    @Override
    public void setUrl(@NotNull String url) {
        mUrl = url;
    }

    @Override
    public void setWebViewContainerCallback(WebViewContainerCallback callback) {
        mWebViewContainerCallback = callback;
    }

    @Override
    public void showFullScreenBack(boolean show) {
        if (activity == null) {
            return;
        }
        // Only a WebViewActivity host handles the full-screen back button. The change is posted
        // with runOnUiThread so the view update runs on the main thread.
        if (activity instanceof WebViewActivity) {
            activity.runOnUiThread(new WebViewContainerFullScreenRunnable(this, show));
        }
    }

    @Override
    public void showSoftInput() {
        if (activity == null) {
            return;
        }
        // Focus goes to the WebView first so the keyboard types into the page.
        mWebView.requestFocus(View.FOCUS_DOWN);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void startActivity(Intent intent) {
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
