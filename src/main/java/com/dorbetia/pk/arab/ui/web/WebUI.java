/*
 * Contract between WebFragment and the object that owns the WebView. The fragment passes the URL
 * and close callback in onCreate, the views in onCreateView and the activity in onActivityCreated.
 * Back presses are forwarded through IOnBackPressed.
 */
package com.dorbetia.pk.arab.ui.web;

import android.app.Activity;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetia.pk.arab.base.IOnBackPressed;
import com.dorbetia.sawa.base.view.LoadingView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebUI extends IOnBackPressed {
    /**
     * WebFragment onActivityCreated
     */
    void onActivityCreated(@NotNull Activity activity);

    /**
     * WebFragment onCreateView
     */
    void bindView(@NotNull SwipeRefreshLayout swipeRefreshLayout,
                  @NotNull WebView webView,
                  @Nullable LoadingView loadingContainer);

    void setUrl(@NotNull String url);

    void setWebViewContainerCallback(WebViewContainerCallback callback);
}
