/*
 * Shows the blacklist of one room, identified by the rid passed through startBlacklist, in a
 * pull-to-refresh list and lets the user remove entries. onRefresh fetches the list with the
 * session key and rid and replaces the adapter's rows. Each row's remove click sends a removal
 * request and, on success, drops that row locally, reloading once the list is empty. Every
 * Retrofit call is kept in mCalls until its callback runs, so finish and onDestroy can cancel
 * whatever is still in flight.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsflyer.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.BadUser;
import com.dorbetia.pk.arab.bean.ListBean;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileSource;
import com.bumptech.glide.Glide;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlacklistActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private TextView mMsg;
    private RecyclerView mUserList;
    private SwipeRefreshLayout mRefresh;
    private UserAdapter mUserAdapter;
    /**
     * Room id from the launching Intent; onCreate finishes the screen when it is 0, the default
     * when the extra is missing, so every request below carries a nonzero rid.
     */
    private int mRid;
    /**
     * Requests still in flight: each is added before enqueue and removed by its own callback, and
     * cancelCall cancels and empties the list.
     */
    private List<Call> mCalls = new ArrayList<>();

    /**
     * Stores rid under the same "rid" key that onCreate reads back.
     */
    public static void startBlacklist(Activity from, int rid) {
        Intent intent = new Intent(from, BlacklistActivity.class);
        intent.putExtra("rid", rid);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacklist);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        mRid = getIntent().getIntExtra("rid", 0);
        if (mRid == 0) {
            Log.d("blacklist", "rid can't be 0");
            finish();
            return;
        }

        mMsg = findViewById(R.id.msg);

        ImageView close = findViewById(R.id.close);
        mUserList = findViewById(R.id.recycler_view);
        mRefresh = findViewById(R.id.refresh);
        mUserAdapter = new UserAdapter(this);

        mUserList.setLayoutManager(new LinearLayoutManager(this));
        mUserList.setAdapter(mUserAdapter);

        mRefresh.setOnRefreshListener(this);

        close.setOnClickListener(v -> finish());
        // Loads the list at once rather than waiting for a swipe; onRefresh turns the spinner on
        // itself.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCall();
    }

    @Override
    public void finish() {
        super.finish();
        cancelCall();
    }

    /**
     * Clearing after the loop drops the references, so a repeated call does nothing.
     */
    private void cancelCall() {
        if (mCalls != null) {
            for (Call call : mCalls) {
                call.cancel();
            }
            mCalls.clear();
        }
    }

    @Override
    public void onRefresh() {
        // The guard covers both entry points: a swipe has already set refreshing, while the call
        // from onCreate has not.
        if (!mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(true);
        }

        String skey = AccountManager.get().getSessionKey();
        Call<ApiResult<ListBean<BadUser>>> call = ApiManager.get().getRoomBlacklist(skey, mRid);
        mCalls.add(call);
        call.enqueue(new Callback<ApiResult<ListBean<BadUser>>>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult<ListBean<BadUser>>> call, @NotNull Response<ApiResult<ListBean<BadUser>>> response) {
                // Only an HTTP success with a body whose isSucceed is true counts; any other
                // outcome is routed to onFailure, so the spinner and error text are handled in one
                // place.
                if (response.isSuccessful() && response.body() != null && response.body().isSucceed()) {
                    mRefresh.setRefreshing(false);
                    ListBean<BadUser> users = response.body().data;
                    // A null wrapper, a null list or zero entries all show the no-blacklist text;
                    // the list view is hidden rather than emptied.
                    if (users == null || users.mList == null || users.mList.size() <= 0) {
                        mUserList.setVisibility(View.INVISIBLE);
                        mMsg.setVisibility(View.VISIBLE);
                        mMsg.setText(R.string.list_tips_no_blacklist);
                    } else {
                        mUserList.setVisibility(View.VISIBLE);
                        mMsg.setVisibility(View.INVISIBLE);
                        List<BadUser> list = users.mList;
                        if (list != null && list.size() > 0) {
                            // Replaces rather than appends, so repeated refreshes never duplicate
                            // rows.
                            mUserAdapter.mBadUsers.clear();
                            mUserAdapter.mBadUsers.addAll(list);
                            mUserAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    onFailure(call, new Exception("request failed"));
                }
                mCalls.remove(call);
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult<ListBean<BadUser>>> call, @NotNull Throwable t) {
                mRefresh.setRefreshing(false);
                // Error text appears only when nothing has been loaded; after an earlier
                // successful load, a failed refresh leaves the old rows on screen.
                if (mUserAdapter.getItemCount() == 0) {
                    mMsg.setVisibility(View.VISIBLE);
                    mUserList.setVisibility(View.INVISIBLE);
                    mMsg.setText(R.string.network_failed);
                }
                mCalls.remove(call);
            }
        });
    }

    /**
     * Row view for one blacklisted user; mBadUser is set on every bind, so the click handler acts
     * on the user currently shown.
     */
    private class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView mIcon;
        TextView mName;
        TextView mRemove;
        ProgressBar mProgress;

        BadUser mBadUser;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
            mRemove = itemView.findViewById(R.id.remove);
            mProgress = itemView.findViewById(com.facebook.login.R.id.progress_bar);

            mRemove.setOnClickListener(this);
            mIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.icon:
                    ProfileActivity.Companion.launch(
                            BlacklistActivity.this,
                            mBadUser.uid,
                            ProfileSource.PROFILE_OTHER
                    );
                    break;
                case R.id.remove:
                    // The remove button is swapped for a progress bar until the request ends, and
                    // both callbacks swap them back.
                    mRemove.setVisibility(View.INVISIBLE);
                    mProgress.setVisibility(View.VISIBLE);
                    String skey = AccountManager.get().getSessionKey();
                    // Captured in a final local so the callback removes the user this click was
                    // for, even if the holder is rebound to another row while the request runs.
                    final BadUser badUser = mBadUser;
                    Call<ApiResult> call = ApiManager.get().removeRoomBlacklist(skey, mRid, badUser.uid);
                    mCalls.add(call);
                    call.enqueue(new Callback<ApiResult>() {
                        @Override
                        public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                            if (response.isSuccessful() && response.body() != null && response.body().isSucceed()) {
                                mRemove.setVisibility(View.VISIBLE);
                                mProgress.setVisibility(View.INVISIBLE);
                                if (badUser != null) {
                                    // The row is found by indexOf rather than by holder position
                                    // because rows may have moved. For example, with three users,
                                    // removing the middle one gives index 1, then
                                    // notifyItemRemoved(1), leaving two rows. An index of -1 means
                                    // the user is no longer in the list, and nothing changes.
                                    int index = mUserAdapter.mBadUsers.indexOf(badUser);
                                    if (index != -1) {
                                        mUserAdapter.mBadUsers.remove(index);
                                        mUserAdapter.notifyItemRemoved(index);
                                        if (mUserAdapter.getItemCount() == 0) {
                                            //如果列表清空了，刷新一次防止真的有数据没删掉
                                            onRefresh();
                                        }
                                    }
                                }
                            } else {
                                onFailure(call, new Exception("request failed"));
                            }
                            mCalls.remove(call);
                        }

                        @Override
                        public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                            // Shows a toast and restores the button; the list is left unchanged so
                            // the user can try again.
                            AppUtils.showLongToast(BaseApp.sApp, R.string.remove_failed);
                            mRemove.setVisibility(View.VISIBLE);
                            mProgress.setVisibility(View.INVISIBLE);

                            mCalls.remove(call);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * mBadUsers holds the rows. onRefresh replaces its contents and a successful removal deletes
     * from it, each followed by the matching notify call.
     */
    private class UserAdapter extends RecyclerView.Adapter<UserViewHolder> {

        LayoutInflater mInflater;
        List<BadUser> mBadUsers;

        public UserAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            mBadUsers = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return mBadUsers.size();
        }

        @Override
        public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
            BadUser bad = mBadUsers.get(position);
            holder.mBadUser = bad;
            // Loads the avatar through the application context, so the image request is not tied
            // to this activity's lifecycle.
            Glide.with(BaseApp.sApp).load(bad.icon).into(holder.mIcon);
            holder.mName.setText(bad.nickname);
        }

        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_blacklist, parent, false);
            return new UserViewHolder(view);
        }
    }

}
