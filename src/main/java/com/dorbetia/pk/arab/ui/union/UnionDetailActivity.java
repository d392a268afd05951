/*
 * Shows one union's detail screen: header, notice, member preview and a two-column grid of its
 * voice rooms, with actions to join, open the ranking, use the menu, dissolve and change the
 * cover. onCreate reads the gid extra, binds the views and calls onRefresh, which requests the
 * detail through loadUnionDetail and hands the answer to a UnionDetailActivityDetailCallback held
 * in mDetailCallback. onFetchResult takes a detail and member list, first syncs the signed-in
 * account's union with it and then fills the views. Join, dissolve and cover upload each send a
 * Retrofit request and restore their button or cover in the callback. Fully visible rooms are
 * reported once per room list, through a debounced task and a set of reported room ids.
 */
package com.dorbetia.pk.arab.ui.union;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsflyer.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.ListBean;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.bean.SingleUnion;
import com.dorbetia.pk.arab.bean.UnionDetail;
import com.dorbetia.pk.arab.bean.UnionInfo;
import com.dorbetia.pk.arab.bean.UrlResult;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.pk.arab.room.RoomSaDataUtils;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry;
import com.dorbetia.pk.arab.ui.audio2.bean.RoomInfoCard;
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomSaudiViewBinder;
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomViewBinder;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.PopupMenuWindow;
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager;
import com.dorbetia.sawa.base.BuildChannel;
import com.dorbetia.sawa.base.BuildChannelKt;
import com.dorbetia.sawa.base.extension.NumExtKt;
import com.dorbetia.sawa.base.helper.GridItemDecoration;
import com.dorbetia.sawa.rank.RankActivity;
import com.dorbetia.sawa.rank.RankPeriod;
import com.dorbetia.sawa.rank.RankType;
import com.dorbetia.sawa.util.ZPImageUtil;
import com.bumptech.glide.Glide;
import com.drakeet.multitype.MultiTypeAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnionDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    public SwipeRefreshLayout mRefreshLayout;

    /**
     * Union id from the union_gid extra. It is used by join, dissolve and cover edit, and to tell
     * whether the account's union is the one on screen.
     */
    public int mGid;

    public ImageView mBack;

    public ImageView mIcon;

    public ImageView mMenu;

    public TextView mName;

    public TextView mMemNum;

    public TextView mUnionId;

    public TextView mRank;

    public TextView mNotice;

    public TextView mAllMem;

    public NestedScrollView mScrollView;

    public RecyclerView mRoomList;

    public TextView mEmptyLabel;

    public TextView mMsg;

    /**
     * Two-column grid manager for the room list; the display-report task asks it for the fully
     * visible positions.
     */
    public RTLGridLayoutManager layoutManager;
    public ImageView mAllIcon;
    public View mBroadcast;

    public TextView mRankLabel;
    /**
     * Member list from the last complete load, replayed with mUnionDetail when onActivityResult
     * patches the detail.
     */
    public List<AccountInfo> mMemList;
    public InviteJoinUnionWindow mInviteWindow;

    public TextView mJoin;

    public ProgressBar mJoinProgressBar;

    public MemberAdapter mMemberAdapter;

    public MultiTypeAdapter mRoomAdapter;

    /**
     * Last detail that onFetchResult received together with a member list. While it is null the
     * menu does nothing and a failed load shows the inline message instead of a toast.
     */
    public UnionDetail mUnionDetail;

    public ImageView mCover;
    /**
     * Kept so a second tap on the menu icon dismisses the open popup instead of building another.
     */
    public PopupMenuWindow mPopupMenu;

    /**
     * Holds whichever cover request is in flight: first the image upload, then the union edit that
     * replaces it, so finish cancels the current step.
     */
    public Call mUploadImageCall;
    /**
     * Strong holders for callbacks of the kind passed to loadUnionDetail and loadUnionMember,
     * which keep only weak references. Once finish or onDestroy nulls them, nothing in this file
     * holds them strongly, so a late answer can be dropped after they are collected.
     */
    public Action2<Integer, UnionDetail> mDetailCallback;
    public Action2<Integer, List<AccountInfo>> mMemCallback;

    /**
     * Starts without asking for a result; -1 is the request code the three-argument overload
     * treats as no result wanted.
     */
    public static void startUnionDetail(Activity activity, int gid) {
        startUnionDetail(activity, gid, -1);
    }

    public static void startUnionDetailFromContext(Context context, int gid) {
        context.startActivity(getUnionDetailIntent(context, gid));
    }

    /**
     * A requestCode of -1 starts normally; any other value uses startActivityForResult, so the
     * caller can receive the RESULT_OK set after a successful join.
     */
    public static void startUnionDetail(Activity activity, int gid, int requestCode) {
        Intent intent = getUnionDetailIntent(activity, gid);
        if (requestCode == -1) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Puts gid under union_gid, the key onCreate reads back.
     */
    @NotNull
    public static Intent getUnionDetailIntent(Context activity, int gid) {
        Intent intent = new Intent(activity, UnionDetailActivity.class);
        intent.putExtra("union_gid", gid);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setRootViewFitsSystemWindows(this, false);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        setContentView(R.layout.activity_union_detail);
        // getIntExtra defaults to 0, so a missing gid ends the screen here, before any view is
        // bound or the enter event is reported.
        mGid = getIntent().getIntExtra("union_gid", 0);
        if (mGid == 0) {
            finish();
            return;
        }
        // Reports entering the union screen, with the gid as the integer field.
        EventReporter.get().create("Guild_enter")
                .int1(mGid)
                .report();
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mBack = findViewById(R.id.back);
        mIcon = findViewById(R.id.icon);
        mMenu = findViewById(R.id.menu);
        mName = findViewById(R.id.name);
        mMemNum = findViewById(R.id.mem_num);
        mUnionId = findViewById(R.id.union_id);
        mRank = findViewById(R.id.rank);
        mNotice = findViewById(R.id.notice);
        mAllMem = findViewById(R.id.all_members);
        mScrollView = findViewById(R.id.scroll_view);
        RecyclerView members = findViewById(R.id.members);
        mRoomList = findViewById(R.id.room_list);
        mEmptyLabel = findViewById(R.id.empty_label);
        mMsg = findViewById(R.id.msg);
        mAllIcon = findViewById(R.id.all_members_icon);
        mBroadcast = findViewById(R.id.broadcast);
        mRankLabel = findViewById(R.id.rank_label);
        mJoin = findViewById(R.id.join);
        mJoinProgressBar = findViewById(R.id.progress_bar);
        mCover = findViewById(R.id.cover);
        Utils.fitStatusBar(this, findViewById(R.id.action_bar));
        mRefreshLayout.setOnRefreshListener(this);
        mBack.setOnClickListener(this);
        mMenu.setOnClickListener(this);
        mJoin.setOnClickListener(this);
        mRank.setOnClickListener(this);
        mRankLabel.setOnClickListener(this);
        // Header icons turn black once the page has scrolled past 129 px and white otherwise; for
        // example, scrollY 130 gives black and 129 gives white. The isFinishing check stops the
        // updates once the screen is closing.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (isFinishing() || mScrollView == null) return;
            int y = mScrollView.getScrollY();
            mMenu.setColorFilter(y > 129 ? Color.BLACK : Color.WHITE);
            mBack.setColorFilter(y > 129 ? Color.BLACK : Color.WHITE);
        });

        members.setLayoutManager(new LinearLayoutManager(this));
        // Member preview in view mode; onFetchResult fills it through setup with the founder and
        // gid.
        members.setAdapter(mMemberAdapter = new MemberAdapter(this, MemberAdapter.MODE_VIEW));
        layoutManager = new RTLGridLayoutManager(this, 2);
        mRoomList.setLayoutManager(layoutManager);
        // The same 6 dp value is passed as both spacing arguments of the room grid decoration.
        int dp = NumExtKt.getDp(6);
        mRoomList.addItemDecoration(new GridItemDecoration(dp, dp, true, 0));
        mRoomAdapter = new MultiTypeAdapter();
        // The ARAB build channel gets AudioRoomViewBinder and every other channel gets the Saudi
        // binder; both tag their cards with the UNION_LIST entry.
        if (BuildChannelKt.getCurrentBuildChannel() == BuildChannel.ARAB) {
            mRoomAdapter.register(RoomInfoCard.class, new AudioRoomViewBinder(AudioLiveEntry.UNION_LIST));
        } else {
            mRoomAdapter.register(RoomInfoCard.class, new AudioRoomSaudiViewBinder(AudioLiveEntry.UNION_LIST));
        }
        mRoomList.setAdapter(mRoomAdapter);
        mRoomList.setItemAnimator(null);
        // Each scroll step removes the pending display report and posts it again 100 ms later, so
        // the report runs once scrolling pauses rather than on every step.
        mRoomList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mRoomList.removeCallbacks(executeReportAudioRoomDisplayTask);
                mRoomList.postDelayed(executeReportAudioRoomDisplayTask, 100);
            }
        });
        // First load; onRefresh turns on the refresh indicator itself.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        // onCreate may have finished before the views were bound
        if (mRoomList != null) {
            mRoomList.removeCallbacks(executeReportAudioRoomDisplayTask);
        }
        super.onDestroy();
        mDetailCallback = null;
        mMemCallback = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rank || id == R.id.rank_label) {
            // The rank value and its label both open the daily guild ranking.
            RankActivity.Companion.start(this, RankType.Guild, RankPeriod.Daily);
        } else if (id == R.id.menu) {
            // The menu items depend on founderUid, so the icon does nothing until a detail has
            // loaded.
            if (mUnionDetail == null) return;
            // A tap while the popup is showing closes it.
            if (mPopupMenu != null && mPopupMenu.isShowing()) {
                mPopupMenu.dismiss();
            } else {
                PopupMenuWindow.Builder builder = new PopupMenuWindow.Builder(this);
                builder.addItem(new PopupMenuWindow.MenuItem(1, BaseApp.sApp.getString(R.string.union_menu_invite)));
                // Item 1 is shown to everyone. The founder also gets items 3–7, and everyone else
                // gets item 2 (quit). The menu's item listener dispatches the ids.
                if (mUnionDetail.founderUid == AccountManager.get().getUid()) {
                    builder.addItem(new PopupMenuWindow.MenuItem(3, BaseApp.sApp.getString(R.string.union_menu_edit)));
                    builder.addItem(new PopupMenuWindow.MenuItem(4, BaseApp.sApp.getString(R.string.union_menu_cover)));
                    builder.addItem(new PopupMenuWindow.MenuItem(5, BaseApp.sApp.getString(R.string.union_menu_earnings)));
                    builder.addItem(new PopupMenuWindow.MenuItem(6, BaseApp.sApp.getString(R.string.union_menu_transfer)));
                    builder.addItem(new PopupMenuWindow.MenuItem(7, BaseApp.sApp.getString(R.string.union_menu_dissolve)));
                } else {
                    builder.addItem(new PopupMenuWindow.MenuItem(2, BaseApp.sApp.getString(R.string.union_menu_leave)));
                }
                // A new popup and listener are built on each open, so the items follow the current
                // founderUid.
                mPopupMenu = builder.setListener(new UnionDetailActivityMenuItemClickListener(this)).build();
                // Anchored under the menu icon, aligned to its end edge and shifted 13 dp to the
                // left.
                Utils.safeShowPopupWindow(UnionDetailActivity.this, () -> mPopupMenu.showAsDropDown(v, -Utils.dp2px(13), 0, Gravity.END));
            }

        } else if (id == R.id.join) {
            // The spinner replaces the join button while the request runs; both callbacks swap
            // them back.
            mJoinProgressBar.setVisibility(View.VISIBLE);
            mJoin.setVisibility(View.INVISIBLE);
            String sessionKey = AccountManager.get().getSessionKey();
            ApiManager.get().joinUnion(sessionKey, mGid).enqueue(new Callback<ApiResult<SingleUnion>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<SingleUnion>> call, @NotNull Response<ApiResult<SingleUnion>> response) {
                    mJoinProgressBar.setVisibility(View.INVISIBLE);
                    mJoin.setVisibility(View.VISIBLE);
                    ApiResult<SingleUnion> result = response.body();
                    // On success the returned union becomes the account's union, the caller gets
                    // RESULT_OK, and the page reloads so the buttons switch to member mode.
                    if (response.isSuccessful() && result != null && result.isSucceed()) {
                        AccountManager.get().updateUserUnion(result.data.union);
                        setResult(Activity.RESULT_OK);
                        onRefresh();
                    } else if (result != null && result.result == 20040) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.union_joined_already);
                    } else if (result != null && result.result == 20046) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.union_apply_pending);
                    } else if (result != null && result.result == 20048) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.union_full);
                    }  else if (result != null && result.result == 20051) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.union_dissolved);
                    } else {
                        onFailure(call, new Exception("join failed"));
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<SingleUnion>> call, @NotNull Throwable t) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.union_load_failed);
                    mJoinProgressBar.setVisibility(View.INVISIBLE);
                    mJoin.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Takes the confirm dialog's button and spinner; the button is hidden while the dissolve
     * request runs and shown again on every outcome. On success the account's union is cleared and
     * both the screen and the dialog close. Otherwise the union_apply_failed toast is shown.
     */
    public void confirmDissolveUnion(Dialog dialog, TextView confirm, ProgressBar progressBar) {
        confirm.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        String sessionKey = AccountManager.get().getSessionKey();
        ApiManager.get().dismissUnion(sessionKey, mGid).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                confirm.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                if (response.isSuccessful() && response.body() != null && response.body().isSucceed()) {
                    AccountManager.get().updateUserUnion(null);
                    finish();
                    dialog.dismiss();
                } else {
                    onFailure(call, new Exception("request release union failed"));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                confirm.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                AppUtils.showLongToast(BaseApp.sApp, R.string.union_apply_failed);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        if (mUploadImageCall != null) {
            mUploadImageCall.cancel();
        }
        mDetailCallback = null;
        mMemCallback = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Codes 102, 103 and 104 share one path; 104 is the all-members screen opened from
        // onFetchResult. A returned union patches the shown detail and redraws it without a
        // request, while no union means a full reload.
        if ((requestCode == 102 || requestCode == 103 || requestCode == 104) && resultCode == Activity.RESULT_OK) {
            UnionInfo unionInfo = data != null ? data.getParcelableExtra("union") : null;
            if (unionInfo == null) {
                onRefresh();
            } else if (mUnionDetail != null){
                mUnionDetail.founderUid = unionInfo.founderUid;
                mUnionDetail.name = unionInfo.name;
                mUnionDetail.notice = unionInfo.notice;
                mUnionDetail.icon = unionInfo.icon;
                mUnionDetail.cover = unionInfo.cover;
                // Redraws from the patched detail and the last member list, which also re-syncs
                // the account's founder through onFetchResult.
                onFetchResult(mUnionDetail, mMemList);
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // Result of the cover picker started with CHOOSE_REQUEST. An empty or null selection
            // is ignored.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() <= 0) {
                return;
            }
            // Only the first picked item is used.
            LocalMedia localMedia = selectList.get(0);
            if (localMedia == null) {
                return;
            }
            // An empty path shows image_upload_failed and sends nothing.
            String path = Utils.getPath(localMedia);
            if (!TextUtils.isEmpty(path)) {
                // The picked image is shown at once; any later failure calls restoreSavedCover to
                // undo it.
                Bitmap option = BitmapFactory.decodeFile(path);
                mCover.setImageBitmap(option);
                String session_key = AccountManager.get().getSessionKey();
                File file = new File(path);
                // Builds a multipart form with session_key and the file, named through
                // Utils.encodePath, and passes its parts to uploadImage.
                List<MultipartBody.Part> multiParts =
                        new MultipartBody.Builder()
                                .addFormDataPart("session_key", session_key)
                                .addFormDataPart("file",
                                        Utils.encodePath(path),
                                        RequestBody.create(
                                                MediaType.parse("multipart/form-data;charset=UTF-8"),
                                                file))
                                .build()
                                .parts();
                mUploadImageCall = ApiManager.get().uploadImage(multiParts);
                mUploadImageCall.enqueue(new Callback<ApiResult<UrlResult>>() {
                    @Override
                    public void onResponse(@NotNull Call<ApiResult<UrlResult>> call, @NotNull Response<ApiResult<UrlResult>> response) {
                        ApiResult<UrlResult> result = response.body();
                        // A usable upload needs success and non-null data. The local file is
                        // deleted before the url is checked, so an empty url still removes it.
                        if (response.isSuccessful() && result != null && result.isSucceed() && result.data != null) {
                            Utils.safeDeleteFile(path);
                            String url = result.data.url;
                            if (TextUtils.isEmpty(url)) {
                                onFailure(call, new Exception("url is empty"));
                                return;
                            }
                            // The uploaded url goes to editUnionInfo as its last argument, with
                            // empty strings for the other three. This call replaces the upload in
                            // mUploadImageCall, so finish now cancels this step.
                            mUploadImageCall = ApiManager.get().editUnionInfo(session_key, mGid, "", "", "", url);
                            mUploadImageCall.enqueue(new Callback<ApiResult<SingleUnion>>() {
                                @Override
                                public void onResponse(@NotNull Call<ApiResult<SingleUnion>> call, @NotNull Response<ApiResult<SingleUnion>> response) {
                                    ApiResult<SingleUnion> result = response.body();
                                    // On success the returned union is stored on the account, and
                                    // the picked image stays as the shown cover.
                                    if (response.isSuccessful() && result != null && result.isSucceed()) {
                                        AccountManager.get().updateUserUnion(result.data.union);
                                    } else if (result != null && result.result == 20045) {
                                        AppUtils.showLongToast(BaseApp.sApp, R.string.union_member_limit);
                                        restoreSavedCover();
                                    } else {
                                        onFailure(call, new Exception("create union request failed"));
                                    }
                                }

                                // Edit failures, including those routed here from onResponse, show
                                // a message and put the saved cover back.
                                @Override
                                public void onFailure(@NotNull Call<ApiResult<SingleUnion>> call, @NotNull Throwable t) {
                                    if (call.isCanceled()) {
                                        return;
                                    }
                                    AppUtils.showLongToast(BaseApp.sApp, R.string.union_icon_upload_failed);
                                    restoreSavedCover();
                                }
                            });
                        } else {
                            // Any other upload answer, including a null body or null data, goes to
                            // this callback's onFailure.
                            onFailure(call, new Exception("upload icon failed"));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ApiResult<UrlResult>> call, @NotNull Throwable t) {
                        // A call canceled by finish returns without a toast and leaves the cover
                        // as it is.
                        if (call.isCanceled()) {
                            return;
                        }
                        AppUtils.showLongToast(BaseApp.sApp, R.string.union_icon_upload_failed);
                        restoreSavedCover();
                    }
                });
            } else {
                AppUtils.showLongToast(BaseApp.sApp, R.string.image_upload_failed);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reloads the cover from the last loaded detail through Glide, or clears the image when no
     * detail has loaded.
     */
    private void restoreSavedCover() {
        if (mUnionDetail != null) {
            Glide.with(BaseApp.sApp).load(mUnionDetail.cover).into(mCover);
        } else {
            mCover.setImageDrawable(null);
        }
    }

    /**
     * Turns the indicator on when the refresh came from code rather than a pull. The new callback
     * is stored in mDetailCallback so it stays strongly reachable while loadUnionDetail holds only
     * a weak reference to it.
     */
    @Override
    public void onRefresh() {
        if (!mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
        // The members are loaded once the detail has arrived.
        mDetailCallback = new UnionDetailActivityDetailCallback(this);
        loadUnionDetail(mGid, mDetailCallback);
    }

    /**
     * With no signed-in account the screen closes and the refresh indicator is left running. When
     * both arguments are non-null, the account's union is synced and every view filled. Otherwise
     * the first failed load shows the inline error, and later ones show a toast and keep the old
     * content.
     */
    public final void onFetchResult(UnionDetail unionDetail, List<AccountInfo> memList) {
        AccountInfo accountInfo = AccountManager.get().getAccount();
        if (accountInfo == null) {
            finish();
            return;
        }
        if (unionDetail != null && memList != null) {
            // Check union info
            UnionInfo unionInfo = accountInfo.unionInfo;
            // Only when the account's union is the one shown: a changed founder is written to the
            // account, and a message is shown if the account is now the founder.
            if (unionInfo != null && unionInfo.gid == unionDetail.gid) {
                // Check founder id
                if (unionInfo.founderUid != unionDetail.founderUid) {
                    unionInfo.founderUid = unionDetail.founderUid;
                    AccountManager.get().updateUserUnion(accountInfo.unionInfo);
                    if (accountInfo.unionInfo.founderUid == accountInfo.getUid()) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.union_founder_cannot_quit);
                    }
                }
            }
            // Membership follows the server. A member whose account has no union or another one
            // gets this union; a non-member whose account still names this union has it cleared
            // and is told they left.
            if (unionDetail.isMember) {
                if (accountInfo.unionInfo == null || accountInfo.unionInfo.gid != unionDetail.gid) {
                    AccountManager.get().updateUserUnion(UnionInfo.convert(unionDetail));
                }
            } else {
                if (accountInfo.unionInfo != null && accountInfo.unionInfo.gid == unionDetail.gid) {
                    AccountManager.get().updateUserUnion(null);
                    AppUtils.showLongToast(BaseApp.sApp, R.string.union_left);
                }
            }
            mRankLabel.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.VISIBLE);
            mMenu.setColorFilter(Color.WHITE);
            mBack.setColorFilter(Color.WHITE);
            mUnionDetail = unionDetail;
            mMemList = memList;
            ZPImageUtil.INSTANCE.loadAvatar(unionDetail.icon, mIcon);
            mName.setText(unionDetail.name);
            String memNum = unionDetail.number + "";
            mMemNum.setText(memNum);
            String unionId = BaseApp.sApp.getString(R.string.union_id, unionDetail.gid + "");
            mUnionId.setText(unionId);
            // Rank 0 is shown as 20+, and any other value as the number itself.
            if (unionDetail.rank != 0) {
                String rank = unionDetail.rank + "";
                mRank.setText(rank);
            } else {
                mRank.setText("20+");
            }

            mNotice.setText(unionDetail.notice);

            mMemberAdapter.setup(memList, unionDetail.founderUid, unionDetail.gid);
            mMsg.setVisibility(View.GONE);

            // The all-members link is only for members; INVISIBLE keeps its space in the layout.
            mAllMem.setVisibility(unionDetail.isMember ? View.VISIBLE : View.INVISIBLE);
            mAllIcon.setVisibility(unionDetail.isMember ? View.VISIBLE : View.INVISIBLE);

            Glide.with(BaseApp.sApp).load(unionDetail.cover).into(mCover);
            mAllMem.setOnClickListener(v -> {
                // Opens the member list in mode 1 with request code 104, whose result
                // onActivityResult handles.
                UnionMembersActivity.startUnionMembers(UnionDetailActivity.this, unionDetail.gid, unionDetail.founderUid, 1, 104);
            });
            // A non-empty room list replaces the cards, clears the reported-id set so every
            // visible room is reported again, and schedules the display report 100 ms later, after
            // the grid has laid out.
            if (unionDetail.rooms != null && unionDetail.rooms.size() > 0) {
                mEmptyLabel.setVisibility(View.INVISIBLE);
                mRoomList.setVisibility(View.VISIBLE);
                List<RoomInfoCard> roomInfoCards = new ArrayList<>();
                for (RoomInfo roomInfo : unionDetail.rooms) {
                    roomInfoCards.add(new RoomInfoCard(roomInfo, false));
                }
                mRoomAdapter.setItems(roomInfoCards);
                mRoomAdapter.notifyDataSetChanged();
                audioRoomIdCache.clear();
                mRoomList.removeCallbacks(executeReportAudioRoomDisplayTask);
                mRoomList.postDelayed(executeReportAudioRoomDisplayTask, 100);
            } else {
                // A null or empty room list shows the empty label instead of the grid.
                mEmptyLabel.setVisibility(View.VISIBLE);
                mRoomList.setVisibility(View.INVISIBLE);
            }
            // Read again from the account, so the buttons below follow its union field as it
            // stands after the sync above.
            unionInfo = accountInfo.unionInfo;
            // Update union item: join/menu
            if (unionInfo == null) {
                // User is not member of a guild
                mMenu.setVisibility(View.INVISIBLE);
                mRankLabel.setVisibility(View.INVISIBLE);
                mRank.setVisibility(View.INVISIBLE);
                mBroadcast.setVisibility(View.GONE);
                mJoin.setVisibility(View.VISIBLE);
            } else if (unionInfo.gid == mGid) {
                // User is member of the viewing guild
                mMenu.setVisibility(View.VISIBLE);
                mRankLabel.setVisibility(View.VISIBLE);
                mRank.setVisibility(View.VISIBLE);
                mBroadcast.setVisibility(TextUtils.isEmpty(unionDetail.notice) ? View.GONE : View.VISIBLE);
                mJoin.setVisibility(View.GONE);
            } else {
                // User is the member of a different guild (not the viewing one)
                mMenu.setVisibility(View.INVISIBLE);
                mRankLabel.setVisibility(View.GONE);
                mRank.setVisibility(View.GONE);
                mBroadcast.setVisibility((TextUtils.isEmpty(unionDetail.notice) ? View.GONE : View.VISIBLE));
                mJoin.setVisibility(View.GONE);
                mJoin.setVisibility(View.GONE);
            }
        } else if (mUnionDetail == null) {
            mMsg.setVisibility(View.VISIBLE);
            mMsg.setText(R.string.union_operation_failed);
        } else {
            AppUtils.showLongToast(BaseApp.sApp, R.string.union_operation_failed);
        }
        // Stops the indicator after the success path and both failure paths.
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Room ids already reported for the current room list, so scrolling does not send the same
     * room twice.
     */
    public Set<Integer> audioRoomIdCache = new HashSet<>();

    /**
     * Reports each room that is fully visible when the task runs, with its position, id, lucky
     * flag and type name. Grid positions index mUnionDetail.rooms directly, because the cards are
     * built from that list in order. When no item is fully visible both positions are -1, get
     * throws, and the catch ends the run, as it does for any other exception.
     */
    public Runnable executeReportAudioRoomDisplayTask = new Runnable() {
        @Override
        public void run() {
            try {
                if (mUnionDetail == null || mUnionDetail.rooms == null) return;
                int firstItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastItem = layoutManager.findLastCompletelyVisibleItemPosition();
                for (int i = firstItem; i <= lastItem; i++) {
                    RoomInfo roomInfo = mUnionDetail.rooms.get(i);
                    if (!audioRoomIdCache.contains(roomInfo.roomId)) {
                        audioRoomIdCache.add(roomInfo.roomId);
                        RoomSaDataUtils.INSTANCE.onAudioRoomDisplay(
                                AudioLiveEntry.UNION_LIST,
                                i,
                                roomInfo.roomId,
                                roomInfo.isLucky,
                                roomInfo.getRoomTypeNameByLabel());
                    }
                }
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * Passes (code, data) to callback: the server's result and data when a body arrived, -1 and
     * null when the body is missing, and -2 and null on a network failure. Only a weak reference
     * to callback is kept, so the answer is dropped if nothing else holds it.
     */
    public static void loadUnionDetail(int gid, Action2<Integer, UnionDetail> callback) {
        String sessionKey = AccountManager.get().getSessionKey();
        Call<ApiResult<UnionDetail>> call = ApiManager.get().getUnionDetail(sessionKey, gid);
        WeakReference<Action2<Integer, UnionDetail>> ref = new WeakReference<>(callback);
        call.enqueue(new Callback<ApiResult<UnionDetail>>() {
            @Override
            public void onResponse(@NonNull Call<ApiResult<UnionDetail>> call, @NonNull Response<ApiResult<UnionDetail>> response) {
                ApiResult<UnionDetail> result = response.body();
                Action2<Integer, UnionDetail> action2 = ref.get();
                if (action2 == null) return;
                action2.action(result != null ? result.result : -1, result != null ? result.data : null);
            }

            @Override
            public void onFailure(@NonNull Call<ApiResult<UnionDetail>> call, @NonNull Throwable t) {
                Action2<Integer, UnionDetail> action2 = ref.get();
                if (action2 == null) return;
                action2.action(-2, null);
            }
        });
    }

    /**
     * Fetches the member list for gid, with num passed through to the API, using the same -1 and
     * -2 codes and the same weak reference as loadUnionDetail.
     */
    public static void loadUnionMember(int gid, int num, Action2<Integer, List<AccountInfo>> callback) {
        String sessionKey = AccountManager.get().getSessionKey();
        Call<ApiResult<ListBean<AccountInfo>>> unionMemberList = ApiManager.get().getUnionMemberList(sessionKey, gid, num);
        WeakReference<Action2<Integer, List<AccountInfo>>> ref = new WeakReference<>(callback);
        unionMemberList.enqueue(new Callback<ApiResult<ListBean<AccountInfo>>>() {
            @Override
            public void onResponse(@NonNull Call<ApiResult<ListBean<AccountInfo>>> call, @NonNull Response<ApiResult<ListBean<AccountInfo>>> response) {
                ApiResult<ListBean<AccountInfo>> result = response.body();
                List<AccountInfo> list = null;
                // The list stays null when the body or its data is missing, even if a result code
                // came back.
                if (result != null && result.data != null) {
                    list = result.data.mList;
                }
                Action2<Integer, List<AccountInfo>> action2 = ref.get();
                if (action2 == null) return;
                action2.action(result != null ? result.result : -1, list);
            }

            @Override
            public void onFailure(@NonNull Call<ApiResult<ListBean<AccountInfo>>> call, @NonNull Throwable t) {
                Action2<Integer, List<AccountInfo>> action2 = ref.get();
                if (action2 == null) return;
                action2.action(-2, null);
            }
        });
    }

}
