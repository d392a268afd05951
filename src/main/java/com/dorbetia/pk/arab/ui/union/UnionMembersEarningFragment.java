/*
 * Shows the earnings of each member of one union for one day, fetched in pages of 20 through
 * ApiManager. createInstance stores the group id and a millisecond day in the arguments, and
 * onCreate reads them back, turning the day into seconds. onActivityCreated sets up the list and
 * calls onRefresh, which loads the first page and hands it to showMembers. The adapter always adds
 * one footer row, and binding that footer calls LoadMoreViewHolder.loadMore. loadMore requests the
 * next page from the current row count and appends it through UserAdapter.add.
 */
package com.dorbetia.pk.arab.ui.union;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsflyer.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BaseFragment;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.ListBean;
import com.dorbetia.pk.arab.bean.UnionMemberEarning;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileSource;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnionMembersEarningFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Day in seconds, derived in onCreate from the millisecond "time" argument and sent with every
     * page request.
     */
    public int mDay;
    public int mGid;
    public SwipeRefreshLayout mRefreshLayout;
    public RecyclerView mUserList;
    public UserAdapter mUserAdapter;
    public TextView mMsg;

    /**
     * A null list means the request failed. If rows are already showing, failure only shows a
     * toast and keeps the rows; otherwise the message view replaces the list. An empty list shows
     * list_empty, and a non-empty one replaces the rows through setup.
     */
    private void showMembers(List<UnionMemberEarning> members) {
        // Stops the spinner in every outcome, whether the load came from a pull or from
        // onActivityCreated.
        mRefreshLayout.setRefreshing(false);
        if (members == null) {
            if (mUserList.getVisibility() == View.VISIBLE) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.connect_failed_and_retry);
            } else {
                mUserList.setVisibility(View.INVISIBLE);
                mMsg.setVisibility(View.VISIBLE);
                mMsg.setText(R.string.connect_failed_and_retry);
            }
        } else if (members.size() <= 0) {
            mUserList.setVisibility(View.INVISIBLE);
            mMsg.setVisibility(View.VISIBLE);
            mMsg.setText(R.string.list_empty);
        } else {
            mUserList.setVisibility(View.VISIBLE);
            mMsg.setVisibility(View.INVISIBLE);
            mUserAdapter.setup(members);
        }
    }

    /**
     * The day is expected in milliseconds and stored as a long under "time"; onCreate divides it
     * by 1000.
     */
    public static UnionMembersEarningFragment createInstance(int gid, long day) {
        UnionMembersEarningFragment fragment = new UnionMembersEarningFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gid", gid);
        bundle.putLong("time", day);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built here rather than in onCreateView, but mUserList must already be
        // set, which onCreateView does before this callback.
        mUserAdapter = new UserAdapter(getContext());
        mUserList.setLayoutManager(new LinearLayoutManager(getContext()));
        mUserList.setAdapter(mUserAdapter);

        // Loads the first page at once, without waiting for the user to pull.
        onRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required: a fragment not built through createInstance throws here.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mGid = arguments.getInt("gid");
            // For example, a time of 86400000 becomes 86400. The result is cast to int.
            mDay = (int) (arguments.getLong("time")/1000);
        } else {
            throw new IllegalArgumentException("bundle argument should not be null");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_union_members_earning, container, false);
        mRefreshLayout = contentView.findViewById(R.id.refresh);
        mUserList = contentView.findViewById(R.id.recycler_view);
        mMsg = contentView.findViewById(R.id.earning_msg);
        // Pulling the layout calls onRefresh on this fragment.
        mRefreshLayout.setOnRefreshListener(this);
        return contentView;
    }

    @Override
    public void onRefresh() {
        // After a pull the layout is already refreshing; when onActivityCreated calls this, the
        // spinner is switched on here.
        if (!mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
        String sessionKey = AccountManager.get().getSessionKey();
        // Always asks for offset 0 and 20 rows, so a refresh shows the first page again through
        // setup instead of appending to the current rows.
        ApiManager.get()
                .getUnionEarningByDay(sessionKey, mGid, mDay, 0, 20)
                .enqueue(new Callback<ApiResult<ListBean<UnionMemberEarning>>>() {
                    @Override
                    public void onResponse(@NotNull Call<ApiResult<ListBean<UnionMemberEarning>>> call, @NotNull Response<ApiResult<ListBean<UnionMemberEarning>>> response) {
                        // A non-2xx status, a missing body or a result that is not marked as
                        // succeeded all take the failure path.
                        if (response.isSuccessful() && response.body() != null && response.body().isSucceed()) {
                            ApiResult<ListBean<UnionMemberEarning>> result = response.body();
                            // mList may be null, which showMembers treats like a failure, or
                            // empty, which it shows as an empty list.
                            showMembers(result.data.mList);
                        } else {
                            onFailure(call, new Exception("request failed"));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ApiResult<ListBean<UnionMemberEarning>>> call, @NotNull Throwable t) {
                        showMembers(null);
                    }
                });
    }

    /**
     * Holds the member rows plus one trailing footer row whose holder pages in further results.
     */
    public class UserAdapter extends RecyclerView.Adapter {
        public LayoutInflater mInflater;
        public List<UnionMemberEarning> mEarnings;

        public UserAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            mEarnings = new ArrayList<>();
        }

        /**
         * Replaces all rows. A null or empty list leaves the current rows as they are.
         */
        public void setup(List<UnionMemberEarning> earnings) {
            if (earnings != null && earnings.size() > 0) {
                mEarnings.clear();
                mEarnings.addAll(earnings);
                notifyDataSetChanged();
            }
        }

        /**
         * Appends rows and reports only the new range. For example, 20 rows plus 5 new ones
         * reports 5 items inserted at position 20.
         */
        public void add(List<UnionMemberEarning> earnings) {
            if (earnings != null && earnings.size() > 0) {
                int oldSize = mEarnings.size();
                mEarnings.addAll(earnings);
                notifyItemRangeInserted(oldSize, earnings.size());
            }
        }

        @Override
        public int getItemCount() {
            // One more than the data size, for the footer, so the count is 1 even with no rows.
            return mEarnings.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is the footer (type 1). With 20 rows, position 20 is the footer
            // and positions 0 to 19 are members (type 0).
            if (position == getItemCount() - 1) {
                return 1;
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Binding the footer starts loading the next page, so scrolling to the end of the list
            // loads more rows.
            if (holder instanceof UserViewHolder) {
                ((UserViewHolder) holder).setup(mEarnings.get(position));
            } else if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).loadMore();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            View view;
            if (viewType == 1) {
                view = mInflater.inflate(R.layout.item_user_load_more, parent, false);
                holder = new LoadMoreViewHolder(view);
            } else {
                view = mInflater.inflate(R.layout.item_union_member_earning, parent, false);
                holder = new UserViewHolder(view);
            }
            return holder;
        }
    }

    /**
     * Only the icon reacts to clicks; it opens the bound member's profile.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView mIcon;
        public TextView mName;
        public TextView mEarning;
        public UnionMemberEarning mData;

        public UserViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
            mEarning = itemView.findViewById(R.id.diamonds);
            mIcon.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            int viewId = v.getId();
            FragmentActivity activity = getActivity();
            // The profile opens only when this holder has been bound, the fragment is attached to
            // an activity and Utils.isSafe accepts that activity.
            if (viewId == R.id.icon) {
                if (mData != null && activity != null && Utils.isSafe(activity))
                    ProfileActivity.Companion.launch(activity, mData.uid, ProfileSource.PROFILE_OTHER);
            }
            // The click is reported to the tracking helper whether or not a profile opened.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void setup(UnionMemberEarning memberEarning) {
            // Kept for onClick, which needs the member uid after binding.
            mData = memberEarning;
            Glide.with(BaseApp.sApp)
                    .load(memberEarning.icon)
                    .into(mIcon);
            mName.setText(memberEarning.nickname);
            // Two decimals in the English locale, so the decimal point is always a dot; for
            // example, 3.5 shows "3.50".
            String earning = String.format(Locale.ENGLISH, "%.2f", memberEarning.value);
            mEarning.setText(earning);
        }

    }


    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public TextView mLoadMore;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            mLoadMore = itemView.findViewById(R.id.load_more);
            // The footer starts out showing list_bottom, which stays in place when loadMore
            // returns early.
            mLoadMore.setText(R.string.list_bottom);
        }

        public void loadMore() {
            // The offset is the number of member rows, not counting the footer; for example, 20
            // loaded rows request offset 20.
            int offset = mUserAdapter.getItemCount() - 1;
            // With no member rows, the first page is left to onRefresh and the footer is not
            // changed.
            if (offset == 0) { //At least one page
                return;
            }
            mLoadMore.setText(R.string.loading);
            String sessionKey = AccountManager.get().getSessionKey();
            // Removes the tap listener so taps during the request cannot start another load from
            // this footer.
            mLoadMore.setOnClickListener(null);
            ApiManager.get()
                    .getUnionEarningByDay(sessionKey, mGid, mDay, offset, 20)
                    .enqueue(new Callback<ApiResult<ListBean<UnionMemberEarning>>>() {

                        @Override
                        public void onResponse(@NotNull Call<ApiResult<ListBean<UnionMemberEarning>>> call, @NotNull Response<ApiResult<ListBean<UnionMemberEarning>>> response) {
                            ApiResult<ListBean<UnionMemberEarning>> result = response.body();
                            if (response.isSuccessful() && result != null && result.isSucceed()) {
                                List<UnionMemberEarning> list = result.data.mList;
                                // A non-empty page is appended and the footer becomes tappable for
                                // the next page. An empty page means the end was reached, so the
                                // footer shows list_bottom with no listener.
                                if (list != null && list.size() > 0) {
                                    mUserAdapter.add(list);
                                    mLoadMore.setText(R.string.load_more);
                                    mLoadMore.setOnClickListener(v -> loadMore());
                                } else {
                                    mLoadMore.setText(R.string.list_bottom);
                                }
                            } else {
                                onFailure(call, new Exception("request failed"));
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<ApiResult<ListBean<UnionMemberEarning>>> call, @NotNull Throwable t) {
                            mLoadMore.setText(R.string.load_more_failed);
                            // A tap retries, recomputing the offset from the rows present at that
                            // moment.
                            mLoadMore.setOnClickListener(v -> loadMore());
                        }
                    });
        }
    }
}
