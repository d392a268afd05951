/*
 * Shows the signed-in user's avatar, name and level, and loads level experience from the server
 * into a text and a progress bar. onCreate fills the header from the cached AccountInfo, wires the
 * click and swipe-refresh listeners, then calls onRefresh once to start the first load. onRefresh
 * posts a getLevelDetail request whose callback updates the views and pushes the new level to
 * AccountManager. Three info buttons open explain dialogs built on BaseExplainDialog, which
 * supplies the shared frame and asks each subclass for its body layout.
 */
package com.dorbetia.pk.arab.ui.level;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsflyer.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BaseDialog;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.LevelDetail;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserLevelActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Views found in onCreate and later written by the level-detail callback started in onRefresh.
     */
    public TextView mExperiences;
    public ProgressBar mLevelProgress;
    public LevelView mLevel;
    public SwipeRefreshLayout mRefreshLayout;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setRootViewFitsSystemWindows(this,true);
        StatusBarUtils.setStatusBarDarkTheme(this,true);
        setContentView(R.layout.activity_user_level);
        ImageView back = findViewById(R.id.back);
        ImageView icon = findViewById(R.id.icon);
        TextView nickName = findViewById(R.id.name);
        mLevel = findViewById(R.id.level);
        mLevelProgress = findViewById(R.id.level_progress);
        mExperiences = findViewById(R.id.experiences);
        mRefreshLayout = findViewById(R.id.refresh_layout);

        findViewById(R.id.level_frame_icon).setOnClickListener(this);
        findViewById(R.id.level_gift_icon).setOnClickListener(this);
        findViewById(R.id.level_icon_icon).setOnClickListener(this);
        back.setOnClickListener(this);

        // Without cached account info the activity finishes, yet the refresh listener is still set
        // and onRefresh still runs below.
        AccountInfo info = AccountManager.get().getAccountInfo().getValue();
        if (info == null) {
            finish();
        } else {
            Glide.with(BaseApp.sApp).load(info.icon).into(icon);
            nickName.setText(info.nickName);
            int level = info.level;
            mLevel.setLevel(level);
            // The cached level goes to AccountManager at once, before the server answer can
            // replace it in onRefresh.
            AccountManager.get().updateLevel(level);
        }

        mRefreshLayout.setOnRefreshListener(this);
        // Calling onRefresh directly starts the first load; its isRefreshing check turns the
        // spinner on because no swipe triggered it.
        onRefresh();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each explain button first calls dismiss with the dialog's class, then registers a fresh
        // dialog with addDialog and shows it through Utils.safeShowDialog; every case ends with
        // the click being tracked.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.level_gift_icon:
                dismiss(PresentExplainDialog.class);
                PresentExplainDialog presentExplainDialog = new PresentExplainDialog(this);
                addDialog(presentExplainDialog);
                Utils.safeShowDialog(this, presentExplainDialog);
                break;
            case R.id.level_frame_icon:
                dismiss(FrameExplainDialog.class);
                FrameExplainDialog explainDialog = new FrameExplainDialog(this);
                addDialog(explainDialog);
                Utils.safeShowDialog(this, explainDialog);
                break;
            case R.id.level_icon_icon:
                dismiss(LevelExplainDialog.class);
                LevelExplainDialog levelExplainDialog = new LevelExplainDialog(this);
                addDialog(levelExplainDialog);
                Utils.safeShowDialog(this, levelExplainDialog);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRefresh() {
        // A swipe already shows the spinner, so it is switched on here only when onRefresh is
        // called from code, as in onCreate.
        if (!mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
        String sessionKey = AccountManager.get().getSessionKey();
        ApiManager.get().getLevelDetail(sessionKey).enqueue(new Callback<ApiResult<LevelDetail>>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult<LevelDetail>> call, @NotNull Response<ApiResult<LevelDetail>> response) {
                ApiResult<LevelDetail> body = response.body();
                // An HTTP error, an empty body or a result not marked as succeeded all go through
                // onFailure, so the spinner stops and the failure toast shows.
                if (!response.isSuccessful() || body == null || !body.isSucceed()) {
                    onFailure(call, new Exception("request failed") );
                    return;
                }
                LevelDetail detail = body.data;
                // The spinner stops before the null check, so a successful reply without data
                // leaves the old values on screen.
                mRefreshLayout.setRefreshing(false);
                if (detail != null) {
                    // Both values are relative to the start of the current level: with exp 1500,
                    // curLevelExp 1000 and nextLevelExp 2000 the text reads 500/1000 and the bar
                    // gets 100 - 50 = 50.
                    int exp = detail.exp - detail.curLevelExp;
                    int upExp = detail.nextLevelExp - detail.curLevelExp;
                    StringBuilder sb = new StringBuilder();
                    sb.append(exp).append('/').append(upExp);
                    mExperiences.setText(sb.toString());
                    // The bar shows the share of experience still missing for the next level
                    mLevelProgress.setProgress(100 - (int) (exp * 100f / upExp));
                    // The server's level replaces the one shown from the cache and is stored back
                    // through AccountManager.
                    int level = detail.level;
                    mLevel.setLevel(level);
                    AccountManager.get().updateLevel(level);
                }
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult<LevelDetail>> call, @NotNull Throwable t) {
                mRefreshLayout.setRefreshing(false);
                AppUtils.showLongToast(BaseApp.sApp, R.string.level_load_failed);
            }
        });
    }


    /**
     * Explains levels; eleven LevelView samples in its body get fixed level values once the base
     * constructor has inflated the content.
     */
    public class LevelExplainDialog extends BaseExplainDialog {

        public LevelExplainDialog(Context context) {
            // super runs first and already inflates dialog_explain_level through getContent, so
            // the levelN views exist for the lookups below.
            super(context);
            mExplain.setText(R.string.wealth_level_explain);
            mTitle.setText(R.string.wealth_level_explain_title);
            ((LevelView) findViewById(R.id.level1)).setLevel(0);
            ((LevelView) findViewById(R.id.level2)).setLevel(11);
            ((LevelView) findViewById(R.id.level3)).setLevel(21);
            ((LevelView) findViewById(R.id.level4)).setLevel(31);
            ((LevelView) findViewById(R.id.level5)).setLevel(41);
            ((LevelView) findViewById(R.id.level6)).setLevel(51);
            ((LevelView) findViewById(R.id.level7)).setLevel(61);
            ((LevelView) findViewById(R.id.level8)).setLevel(71);
            ((LevelView) findViewById(R.id.level9)).setLevel(81);
            ((LevelView) findViewById(R.id.level10)).setLevel(91);
            ((LevelView) findViewById(R.id.level11)).setLevel(101);
        }

        @NonNull
        @Override
        public View getContent(LayoutInflater inflater, ViewGroup container) {
            return inflater.inflate(R.layout.dialog_explain_level, container, false);
        }

    }

    /**
     * Explain dialog with dialog_explain_frame as body; the title and text are set after the base
     * constructor has found those views.
     */
    public class FrameExplainDialog extends BaseExplainDialog {

        public FrameExplainDialog(Context context) {
            super(context);
            mTitle.setText(R.string.level_explain_title);
            mExplain.setText(R.string.frame_explain);
        }

        @NonNull
        @Override
        public View getContent(LayoutInflater inflater, ViewGroup container) {
            return inflater.inflate(R.layout.dialog_explain_frame, container, false);
        }

    }

    /**
     * Same pattern for presents: dialog_explain_present as body, with the present title and text.
     */
    public class PresentExplainDialog extends BaseExplainDialog {

        public PresentExplainDialog(Context context) {
            super(context);
            mTitle.setText(R.string.present_explain_title);
            mExplain.setText(R.string.present_explain);
        }

        @NonNull
        @Override
        public View getContent(LayoutInflater inflater, ViewGroup container) {
            return inflater.inflate(R.layout.dialog_explain_present, container, false);
        }

    }


    /**
     * Non-cancellable dialog frame shared by the three explain dialogs: a close icon, a title, an
     * explanation text and a content area filled by the subclass.
     */
    public static abstract class BaseExplainDialog extends BaseDialog {

        public TextView mExplain;
        public TextView mTitle;

        public BaseExplainDialog(Context context) {
            super(context);
            Window window = getWindow();
            if (window != null) {
                // Replaces the default dialog window background with transparency, so only the
                // inflated layout draws.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Back presses and outside taps do not close it; the close icon's dismiss call does.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            // requestWindowFeature has to come before setContentView, since Android rejects window
            // features once content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_explain_base);

            ImageView close = findViewById(R.id.close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            mExplain = findViewById(R.id.explain);
            mTitle = findViewById(R.id.title);
            FrameLayout body = findViewById(R.id.content);

            LayoutInflater inflater = LayoutInflater.from(context);
            // getContent is called from this constructor, before any subclass constructor body
            // runs, so an override must not rely on the subclass's own fields.
            View content = getContent(inflater, body);
            body.addView(content);
        }

        /**
         * Returns the body view for the content FrameLayout; it is inflated with attachToRoot
         * false because the caller adds it with addView.
         */
        @NonNull
        public abstract View getContent(LayoutInflater inflater, ViewGroup body);

    }

}
