/*
 * Shows a popup, 60% of the screen tall, that lists users page by page and lets each row send an
 * invite to join group mGid. The constructor builds the views and calls onRefresh. onRefresh
 * resets the paging state, empties the list and calls loadMore, which requests the page starting
 * at mOffset and appends it. The adapter calls loadMore again whenever the last row is bound, so
 * scrolling pulls further pages. mLoading, mHasMore and mOffset are shared by the window and its
 * adapter and allow at most one page request at a time. A successful invite dismisses the whole
 * window.
 */
package com.dorbetia.pk.arab.ui.union;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsflyer.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileSource;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 邀请成员加入部落
 *
 */
public class InviteJoinUnionWindow extends BasePopupWindow implements SwipeRefreshLayout.OnRefreshListener{
    public RecyclerView mUserList;
    public TextView mEmtpyLabel;
    public SwipeRefreshLayout mRefreshLayout;
    public final UserAdapter mUserAdapter;
    /**
     * Group the invites are sent for; passed unchanged to every inviteJoinUnion call.
     */
    public int mGid;
    public Activity mActivity;
    /**
     * Number of users already appended; sent as the start of the next page and grown by the size
     * of each page.
     */
    public int mOffset;
    /**
     * Starts true so the first load runs; afterwards it is taken from each successful response and
     * checked by loadMore and by the adapter's last-row trigger.
     */
    public boolean mHasMore = true;
    /**
     * True from sending a page request until its callback runs; it blocks further loadMore calls
     * and makes onRefresh cancel a pull gesture.
     */
    public boolean mLoading;
    public InviteJoinUnionWindow(FragmentActivity activity, int gid) {
        super(activity);
        mActivity = activity;
        setAnimationStyle(R.style.AnimLotteryPopup);
        mGid = gid;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A 2000 px tall screen gives a 1200 px window; the float product is truncated to int.
        setHeight((int) (AppUtils.getScreenHeight(activity) * 0.6f));
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_window_invite_join_union, null);
        setContentView(contentView);
        ImageView close = contentView.findViewById(R.id.btn_close);
        mUserList = contentView.findViewById(R.id.recycler);
        mRefreshLayout = contentView.findViewById(R.id.refresh_layout);
        mEmtpyLabel = contentView.findViewById(R.id.empty);
        close.setOnClickListener(v -> dismiss());
        mUserList.setLayoutManager(new LinearLayoutManager(activity));
        mUserAdapter = new UserAdapter(activity);
        mUserList.setAdapter(mUserAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        // The first load starts here, so the list begins filling as soon as the window is created,
        // before it is shown.
        onRefresh();
    }

    /**
     * Returns without a request while a page is loading or after the server reported no more data;
     * this keeps the last-row trigger and refresh from sending duplicate requests.
     */
    public final void loadMore() {
        if (mLoading || !mHasMore) {
            return;
        }
        mLoading = true;
        ApiTools.Contracts.loadUsersApi(1, "", mOffset, add((errorCode, hasMore, data) -> {
            mLoading = false;
            // The spinner is stopped on success and failure alike, whether a swipe or onRefresh
            // started it.
            mRefreshLayout.setRefreshing(false);
            if (errorCode == 0) {
                mHasMore = hasMore;
                if (data != null && data.size() > 0) {
                    // With mOffset 0 and a page of 20 users, mOffset becomes 20 and the next call
                    // asks from 20.
                    mOffset += data.size();
                    mUserAdapter.mAccounts.addAll(data);
                }
                // Runs after every successful page, including an empty first page, so the empty
                // label appears only when no user has been loaded at all; a failed request leaves
                // it as it was.
                mEmtpyLabel.setVisibility(mUserAdapter.mAccounts.size() > 0 ? View.GONE : View.VISIBLE);
                mUserAdapter.notifyDataSetChanged();
                return;
            }
            // On failure mHasMore and mOffset keep their values, so a later refresh or last-row
            // bind asks for the same page again.
            AppUtils.showLongToast(BaseApp.sApp, R.string.request_error);
        }));
    }
    @Override
    public void onRefresh() {
        // A pull during a load is dropped rather than queued: the spinner is stopped and the
        // current paging state is kept.
        if (mLoading) {
            mRefreshLayout.setRefreshing(false);
            return;
        }
        // A swipe has already turned the spinner on; the call from the constructor has not, so it
        // is turned on here.
        if (!mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
        mOffset = 0;
        mHasMore = true;
        // Clearing and notifying before the load keeps old rows off screen while the first page is
        // fetched.
        if (mUserAdapter.mAccounts.size() > 0) {
            mUserAdapter.mAccounts.clear();
            mUserAdapter.notifyDataSetChanged();
        }
        // The list is empty here, so this leaves mOffset at 0 for the first page.
        mOffset = mUserAdapter.mAccounts.size();
        loadMore();
    }

    /**
     * Adapter over mAccounts: loadMore appends to it and onRefresh clears it.
     */
    public class UserAdapter extends RecyclerView.Adapter<UserViewHolder> {
        public List<AccountInfo> mAccounts;
        public LayoutInflater mInflater;

        public UserAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            this.mAccounts = new ArrayList<>();
        }

        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = mInflater.inflate(R.layout.item_invite_join_union, parent, false);
            return new UserViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return mAccounts.size();
        }

        @Override
        public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
            AccountInfo user = mAccounts.get(position);
            holder.mAccount = user;
            // The image request goes through the application context, so it is not tied to the
            // popup's activity lifecycle.
            Glide.with(BaseApp.sApp).load(user.icon).into(holder.mIcon);
            holder.mName.setText(user.nickName);
            String online = Utils.getOnlineDesc(BaseApp.sApp, user.lastOnlineTs);
            holder.mOnline.setText(online);
            // The selected state is set for sex == 1 and cleared for every other value, so a
            // recycled row does not keep it.
            holder.mName.setSelected(user.sex == 1);
            // Binding the last row requests the next page; the loading and more-data checks repeat
            // the guard in loadMore.
            if (mHasMore && !mLoading && position == getItemCount() - 1 && mAccounts.size() > 0) {
                loadMore();
            }
        }
    }

    /**
     * Row for one user; mAccount is set on every bind and read by the click handler.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public ImageView mIcon;
        public TextView mName;
        public TextView mOnline;
        public TextView mInvite;
        public ProgressBar mProgress;
        public AccountInfo mAccount;
        public UserViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
            mOnline = itemView.findViewById(R.id.time);
            mInvite = itemView.findViewById(com.facebook.login.R.id.button);
            mProgress = itemView.findViewById(com.facebook.login.R.id.progress_bar);
            mInvite.setOnClickListener(this);
            mIcon.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            int id = v.getId();
            if (id == com.facebook.login.R.id.button) {
                // The user is read from the holder at tap time; if the row was never bound,
                // nothing is sent.
                AccountInfo user = mAccount;
                if (user != null) {
                    // The button is swapped for a spinner until the request finishes, so the same
                    // row cannot send a second invite meanwhile.
                    mInvite.setVisibility(View.INVISIBLE);
                    mProgress.setVisibility(View.VISIBLE);
                    String sessionKey = AccountManager.get().getSessionKey();
                    Call<ApiResult> call = ApiManager.get().inviteJoinUnion(sessionKey, mGid, user.getUid());
                    call.enqueue(new Callback<ApiResult>() {
                        @Override
                        public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                            mInvite.setVisibility(View.VISIBLE);
                            mProgress.setVisibility(View.INVISIBLE);
                            // Success needs an HTTP 2xx status, a body and isSucceed(); it closes
                            // the whole popup, not just the row.
                            if (response.isSuccessful() && response.body() != null && response.body().isSucceed()) {
                                dismiss();
                                return;
                            }
                            // Every other response is handed to onFailure, so the button is
                            // restored and the failure toast shown in one place.
                            onFailure(call, new Exception("request invite user failed"));
                        }

                        @Override
                        public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                            mInvite.setVisibility(View.VISIBLE);
                            mProgress.setVisibility(View.INVISIBLE);
                            AppUtils.showLongToast(BaseApp.sApp, R.string.union_invite_failed);
                        }
                    });
                }
            } else if (id == R.id.icon) {
                // Opens the tapped user's profile with PROFILE_OTHER as the source.
                ProfileActivity.Companion.launch(mActivity, mAccount.getUid(), ProfileSource.PROFILE_OTHER);
            }
            // Recorded for every click, whichever branch ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
