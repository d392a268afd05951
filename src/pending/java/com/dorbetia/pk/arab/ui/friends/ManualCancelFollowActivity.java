/*
 * Lists followed users page by page and lets the user tick some or all of them and unfollow them
 * in one request. onRefresh empties the list and calls loadMore, which requests the page starting
 * at mOffset. The adapter calls loadMore again when its last row is bound, and mLoading and
 * mHasMore stop overlapping or surplus requests. Each loaded account's user LiveData is observed,
 * and when one reports it is no longer followed, onChanged drops it from the rows and the
 * selection. After each change, updateCountInfo refreshes the counter, the select-all label and
 * the unfollow button.
 */
package com.dorbetia.pk.arab.ui.friends;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.pk.arab.manager.UserInfoManager2;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileSource;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ManualCancelFollowActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, Observer<AccountInfo> {
    public TextView mSelectAll, mCancelFollow, mCountInfo;
    public ProgressBar mProgressBar;
    public SwipeRefreshLayout mRefreshLayout;
    /**
     * Start index of the next page. It is reset on refresh and set to the row count after each
     * load or removal.
     */
    public int mOffset;
    public boolean mHasMore = true;
    public boolean mLoading;
    public FriendsAdapter mFriendsAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_manual_cancel_follow);

        mSelectAll = findViewById(R.id.select_all);
        RecyclerView recyclerView = findViewById(R.id.list);
        mRefreshLayout = findViewById(R.id.refresh);
        mCancelFollow = findViewById(R.id.cancel_follow);
        mCountInfo = findViewById(R.id.count_info);
        mProgressBar = findViewById(R.id.progress_bar);
        mSelectAll.setOnClickListener(this);
        mCancelFollow.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);

        mRefreshLayout.setOnRefreshListener(this);

        mFriendsAdapter = new FriendsAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mFriendsAdapter);
        onRefresh();
        updateCountInfo();
    }

    @Override
    public void onRefresh() {
        // A refresh while a page is loading is not started, and only its spinner is stopped, since
        // loadMore would refuse to run anyway.
        if (!mLoading) {
            if (!mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(true);
            }
            mOffset = 0;
            mHasMore = true;
            // Only the rows are cleared here. Any old selection is dropped when the first page
            // arrives into the empty adapter.
            if (mFriendsAdapter.mAccounts.size() > 0) {
                mFriendsAdapter.mAccounts.clear();
                mFriendsAdapter.notifyDataSetChanged();
            }
            // This is always zero here, because the list was just emptied.
            mOffset = mFriendsAdapter.mAccounts.size();
            loadMore();
        } else {
            mRefreshLayout.setRefreshing(false);
        }
    }

    public final void loadMore() {
        if (!mLoading && mHasMore) {
            mLoading = true;
            ApiTools.Contracts.loadUsersApi(1, "", mOffset,
                    add((errorCode, hasMore, list) -> {
                if (isSafe()) {
                    // Cleared on both success and error so that the next loadMore can run.
                    mLoading = false;
                    mRefreshLayout.setRefreshing(false);
                    if (errorCode == 0) {
                        mHasMore = hasMore;
                        // An empty successful page only updates mHasMore, and the rows, offset and
                        // counter stay as they were.
                        if (list != null && list.size() > 0) {
                            configLiveData(list);
                            // On the first page after a refresh, the rows are replaced and any
                            // selection left from before the refresh is dropped.
                            if (mFriendsAdapter.getItemCount() == 0) {
                                if (list.size() > 0) {
                                    mFriendsAdapter.mAccounts.clear();
                                    mFriendsAdapter.mSelected.clear();
                                    mFriendsAdapter.mAccounts.addAll(list);
                                    mFriendsAdapter.notifyDataSetChanged();
                                }
                                mOffset = mFriendsAdapter.mAccounts.size();
                                updateCountInfo();
                            } else {
                                // Later pages are appended and only the new range is announced.
                                // With 20 rows plus 20 more, positions 20 to 39 are inserted and
                                // mOffset becomes 40.
                                if (list.size() > 0) {
                                    int startIndex = mFriendsAdapter.mAccounts.size();
                                    mFriendsAdapter.mAccounts.addAll(list);
                                    mFriendsAdapter.notifyItemRangeInserted(startIndex, list.size());
                                }
                                mOffset = mFriendsAdapter.mAccounts.size();
                                updateCountInfo();
                            }
                        }
                    } else {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.unfollow_batch_failed);
                    }
                }
            }));
        }
    }

    @Override
    public void onChanged(AccountInfo account) {
        // Runs for every observed account whenever its user data changes, but only a switch to
        // not-followed is acted on.
        if (account != null && !account.isFollow) {
            mFriendsAdapter.remove(account.getUid());
            // Keeps mOffset in step with the rows held, so with 20 loaded and 3 unfollowed, the
            // next page starts at 17.
            mOffset = mFriendsAdapter.mAccounts.size();
            updateCountInfo();
        }
    }

    public final void configLiveData(List<AccountInfo> list) {
        for (AccountInfo account : list) {
            // The activity is the lifecycle owner, so these subscriptions end when it is
            // destroyed.
            UserInfoManager2.get().createUserData(account).observe(this, this);
        }
    }

    public final void updateCountInfo() {
        // Also ends the in-progress state set by the unfollow click and brings the button back.
        mProgressBar.setVisibility(View.INVISIBLE);
        mCancelFollow.setVisibility(View.VISIBLE);
        mCancelFollow.setEnabled(mFriendsAdapter.mSelected.size() > 0);
        int selectedCount = mFriendsAdapter.mSelected.size();
        int count = mFriendsAdapter.getItemCount();
        String countInfo = getString(R.string.selected_count, selectedCount, count);
        mCountInfo.setText(countInfo);
        // With no rows, isSelectAll is true (0 == 0), so the count check keeps the label at select
        // all.
        if (count > 0 && mFriendsAdapter.isSelectAll()) {
            mSelectAll.setSelected(true);
            mSelectAll.setText(R.string.unselect_all);
        } else {
            mSelectAll.setSelected(false);
            mSelectAll.setText(R.string.select_all);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.select_all) {
            // Works as a toggle: a full selection is emptied, and any partial one becomes every
            // loaded row.
            boolean isSelectAll = mFriendsAdapter.isSelectAll();
            if (isSelectAll) {
                mFriendsAdapter.mSelected.clear();
            } else {
                mFriendsAdapter.mSelected.clear();
                mFriendsAdapter.mSelected.addAll(mFriendsAdapter.mAccounts);
            }
            mFriendsAdapter.notifyDataSetChanged();
            updateCountInfo();
        } else if (v.getId() == R.id.cancel_follow && mProgressBar.getVisibility() != View.VISIBLE) {
            List<AccountInfo> selectAccounts = mFriendsAdapter.mSelected;
            if (selectAccounts != null && selectAccounts.size() > 0) {
                // The button stays hidden until updateCountInfo runs again, for example after
                // onChanged removes an account.
                mProgressBar.setVisibility(View.VISIBLE);
                mCancelFollow.setVisibility(View.INVISIBLE);
                ArrayList<Integer> uids = new ArrayList<>();
                for (AccountInfo account : selectAccounts) {
                    uids.add(account.getUid());
                }
                // No rows are removed here. Removal happens in onChanged when the observed
                // accounts report they are no longer followed.
                UserInfoManager2.get().unfollowUsers(uids);
                EventReporter.get().create("Relationship_unfollow").str1(uids.toString()).report();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Rows shown, in load order. mSelected is filled only from entries of this list.
         */
        public List<AccountInfo> mAccounts = new ArrayList<>();
        public List<AccountInfo> mSelected = new ArrayList<>();
        public LayoutInflater mInflater;

        public FriendsAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return mAccounts.size();
        }

        /**
         * Compares sizes only, so it relies on mSelected being a duplicate-free subset of
         * mAccounts. The toggle keeps this by adding only absent accounts, and select-all keeps it
         * by copying mAccounts.
         */
        public final boolean isSelectAll() {
            return mSelected.size() == mAccounts.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FriendsViewHolder friendsViewHolder = (FriendsViewHolder) holder;
            AccountInfo account = mAccounts.get(position);
            friendsViewHolder.mAccount = account;
            Glide.with(friendsViewHolder.mContext).load(account.icon).into(friendsViewHolder.mIcon);
            friendsViewHolder.mName.setText(account.nickName);
            friendsViewHolder.mName.setSelected(account.sex == 1);
            friendsViewHolder.mState.setText(Utils.getOnlineDesc(friendsViewHolder.mContext,
                    account.lastOnlineTs));
            // The tick state is looked up on each bind, so after mSelected changes, a
            // notifyItemChanged or notifyDataSetChanged is what redraws it.
            friendsViewHolder.mSelectIcon.setSelected(mSelected.contains(account));
            // Load the next page when the last item is bound
            if (mHasMore && !mLoading && position == getItemCount() - 1 && mAccounts.size() > 0) {
                loadMore();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_manual_cancel_follow, parent, false);
            return new FriendsViewHolder(view);
        }
        /**
         * Searches each list separately for the first entry with the given uid, matching by uid
         * and not by object equality. Only the row removal is announced, since mSelected is not
         * shown as a list. Returns true if either list held the uid.
         */
        public boolean remove(int uid) {
            boolean result = false;
            {
                int index = -1;
                {
                    final int len = mAccounts.size();
                    for (int i = 0; i < len; i++) {
                        AccountInfo item = mAccounts.get(i);
                        if (item.getUid() == uid){
                            index = i;
                            break;
                        }
                    }
                }

                if (index >= 0 && index < mAccounts.size()) {
                    result = true;
                    mAccounts.remove(index);
                    notifyItemRemoved(index);
                }
            }
            {
                int index = -1;
                {
                    final int len = mSelected.size();
                    for (int i = 0; i < len; i++) {
                        AccountInfo item = mSelected.get(i);
                        if (item.getUid() == uid){
                            index = i;
                            break;
                        }
                    }
                }

                if (index >= 0 && index < mSelected.size()) {
                    result = true;
                    mSelected.remove(index);
                }
            }
            return result;
        }
    }


    public class FriendsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public Context mContext;
        public ImageView mIcon, mSelectIcon;
        public TextView mName, mState;
        public AccountInfo mAccount;

        public FriendsViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
            mSelectIcon = itemView.findViewById(R.id.select_icon);
            mState = itemView.findViewById(R.id.state);
            mContext = itemView.getContext();
            itemView.setOnClickListener(this);
            mIcon.setOnClickListener(this);
            mSelectIcon.setOnClickListener(this);
        }


        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Tapping the avatar opens the profile, and any other tap on the row or tick icon
            // toggles selection.
            if (v.getId() == R.id.icon) {
                ProfileActivity.Companion.launch(mContext, mAccount.getUid(), ProfileSource.FOLLOW_LIST);
            } else {
                // The account is looked up again because its row may have been removed since
                // binding. A stale holder then changes nothing but the counter.
                int index = mFriendsAdapter.mAccounts.indexOf(mAccount);
                if (index >= 0) {
                    if (mFriendsAdapter.mSelected.contains(mAccount)) {
                        mFriendsAdapter.mSelected.remove(mAccount);
                    } else {
                        mFriendsAdapter.mSelected.add(mAccount);
                    }
                    mFriendsAdapter.notifyItemChanged(index);
                }
                updateCountInfo();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
