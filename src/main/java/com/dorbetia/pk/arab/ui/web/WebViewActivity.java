/*
 * Screen that shows a web page in a WebFragment. launchWebView packs the URL, title and
 * full-screen flag into extras. onCreate appends client info to the URL, places the fragment in
 * web_content, and styles the action bar and status bar from the URL's query parameters.
 * Full-screen mode hides both the bar and the floating back button and shows a separate back
 * button, which showFullScreenBack can toggle later. Back presses go to the fragment before the
 * default handling.
 */
package com.dorbetia.pk.arab.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.IOnBackPressed;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.utils.Utils;
import com.lorrelix.baselibrary.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.agora.rtc.R;

@AndroidEntryPoint
public class WebViewActivity extends Hilt_WebViewActivity {

    public boolean fullScreen = false;
    public View fullScreenBack;

    @Deprecated
    public static void launchWebView(Context context, String url, String title) {
        launchWebView(context, url, title, false);
    }

    public static void launchWebView(Context context, String url, String title, boolean fullScreen) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_full_screen", fullScreen);
        context.startActivity(intent);
        // The slide animation is applied only when the context is an Activity; other contexts just
        // start the screen.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit slide mirrors the one set at launch.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.web_content);
        // When web_content holds no fragment, the press is ignored.
        if (fragment != null) {
            if (fragment instanceof IOnBackPressed) {
                IOnBackPressed iOnBackPressed = (IOnBackPressed) fragment;
                // The activity's default back, which closes it, runs only when the fragment does
                // not consume the press.
                if (!iOnBackPressed.onBackPressed()) {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so the flag is already set while the superclass's onCreate
        // runs.
        fullScreen = getIntent().getBooleanExtra("extra_full_screen", false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        String url = getIntent().getStringExtra("extra_url");
        String title = getIntent().getStringExtra("extra_title");
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.app_name);
        }
        url = WebTools.appendClientInfo(url);
        // The check runs on the URL after appendClientInfo has processed it.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.web_content, WebFragment.newInstance(url));
            transaction.commit();
        } catch (Exception e) {
            AppUtils.openUrlByBrowse(this, url);
            finish();
            return;
        }

        // The client parameters appended above use different keys from the styling ones, so they
        // do not change the parsed styling.
        WebTools.WebViewActionBarParams params = WebTools.parseParams(url);
        View actionbar = findViewById(com.appsflyer.R.id.action_bar);
        View back = findViewById(R.id.float_back);
        fullScreenBack = findViewById(R.id.full_screen_back);
        back.setOnClickListener(v->{
            finish();
        });
        fullScreenBack.setOnClickListener(v->{
            finish();
        });

        // With show on, the colored action bar replaces the floating back button. With show off,
        // the status bar turns translucent, and the floating back button is pushed below it and
        // shown per show_back.
        if (params.show) {
            StatusBarUtils.setRootViewFitsSystemWindows(this, true);
            StatusBarUtils.setStatusBarColor(this, params.status);
            StatusBarUtils.setStatusBarDarkTheme(this, params.dark);
            
            back.setVisibility(View.GONE);
            actionbar.setVisibility(View.VISIBLE);
            TextView titleView = actionbar.findViewById(com.appsflyer.R.id.title);
            ImageView backView = actionbar.findViewById(R.id.back);
            titleView.setText(title);
            titleView.setTextColor(params.title);
            backView.setOnClickListener(v -> {
                finish();
            });
            backView.setColorFilter(params.back);
            actionbar.setBackgroundColor(params.actionbar);
            // Elevation from the URL is in dp and is converted to pixels here.
            actionbar.setElevation(AppUtils.dip2px(BaseApp.sApp, params.elevation));
        } else {
            StatusBarUtils.setRootViewFitsSystemWindows(this, false);
            StatusBarUtils.setTranslucentStatus(this);
            StatusBarUtils.setStatusBarDarkTheme(this, params.dark);

            Utils.fitStatusBar(this, back);
            back.setVisibility(params.showBack ? View.VISIBLE : View.GONE);
            actionbar.setVisibility(View.GONE);
        }

        // Full-screen mode overrides both branches above. It hides the bar and the floating back
        // button whatever show said, and shows fullScreenBack instead.
        if (fullScreen) {
            if (actionbar.getVisibility() == View.VISIBLE) {
                actionbar.setVisibility(View.GONE);
            }
            if (back.getVisibility() == View.VISIBLE) {
                back.setVisibility(View.GONE);
            }

            StatusBarUtils.setRootViewFitsSystemWindows(this, false);
            StatusBarUtils.setTranslucentStatus(this);
            StatusBarUtils.setStatusBarDarkTheme(this, params.dark);

            Utils.fitStatusBar(this, fullScreenBack);
            fullScreenBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Has no effect unless the screen was launched in full-screen mode. fullScreenBack is assigned
     * in onCreate, so this must be called after that.
     */
    public void showFullScreenBack(boolean show) {
        if (fullScreen) {
            fullScreenBack.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }


}
