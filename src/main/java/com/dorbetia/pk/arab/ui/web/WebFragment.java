/*
 * Hosts a web page in a fragment and hands all WebView work to a WebUI object, created as a
 * WebViewContainer when the field is set. The URL arrives in the arguments under "url", and
 * onCreate passes it to the WebUI together with a callback that closes the host activity.
 * onCreateView then inflates the layout and binds its refresh layout, WebView and loading view,
 * and onActivityCreated gives the WebUI the activity. The fragment lifecycle runs these in that
 * order, so the URL and callback are set before any view is bound. Back presses go to the WebUI
 * first.
 */
package com.dorbetia.pk.arab.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetia.pk.arab.base.BaseFragment;
import com.dorbetia.pk.arab.base.IOnBackPressed;
import com.dorbetia.sawa.base.view.LoadingView;
import com.luck.picture.lib.R;
import com.lorrelix.baselibrary.utils.AppUtils;

public class WebFragment extends BaseFragment implements IOnBackPressed {

    public WebUI mWebUI = new WebViewContainer();
    public String mUrl;

    /**
     * The "url" key must match the one read in onCreate, which throws when it is absent.
     */
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        // The WebUI needs an activity, so a missing host is treated as fatal rather than skipped.
        if (activity == null) {
            throw new RuntimeException();
        }
        mWebUI.onActivityCreated(activity);
    }

    @Override
    public boolean onBackPressed() {
        // Returning false means the WebUI did not consume the press, so the hosting activity falls
        // back to its default back handling.
        return mWebUI != null && mWebUI.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // A missing bundle and a null URL both throw, so the fragment can never run without a URL.
        if (bundle == null) {
            throw new IllegalStateException("url empty");
        }
        mUrl = bundle.getString("url");
        if (mUrl == null) {
            throw new IllegalArgumentException("url can't be empty");
        }
        mWebUI.setUrl(mUrl);
        mWebUI.setWebViewContainerCallback(new WebViewContainerCallback() {
            @Override
            public void closeWebView() {
                Activity activity = getActivity();
                // Skips the call when the activity is already gone or closing, so finish is not
                // called a second time.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.finish();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        try {
            view = inflater.inflate(R.layout.framgent_web_view, container, false);
        }catch (Exception e) {
            AppUtils.openUrlByBrowse(getContext(), mUrl);
            return null;
        }
        WebView webView = view.findViewById(R.id.web_view);
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.refresh_layout);
        LoadingView loadingContainer = view.findViewById(R.id.loading);
        mWebUI.bindView(swipeRefreshLayout, webView, loadingContainer);
        return view;
    }
}
