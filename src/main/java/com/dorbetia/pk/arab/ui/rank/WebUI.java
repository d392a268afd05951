package com.dorbetia.pk.arab.ui.rank;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetia.pk.arab.base.IOnBackPressed;

import org.jetbrains.annotations.NotNull;

/**
 * The web page that the rank bottom dialog and popup drive: setUrl and bindView come before
 * onActivityCreated, which loads the page.
 */
public interface WebUI extends IOnBackPressed {
    void onActivityCreated(@NotNull FragmentActivity activity);

    void bindView(@NotNull SwipeRefreshLayout refreshView, @NotNull WebView webView);

    void setUrl(@NotNull String url);
}
