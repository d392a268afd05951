/*
 * Popup covering 60% of the screen height that shows one seated audience member's name and charm
 * value above a ranked list of users who contributed to that charm. The constructor builds the
 * views, keeps the room id, the member's uid and the seat's sit time, and starts onRefresh.
 * onRefresh hides the list and message and calls ApiTools.AudioLive.getContributionCountersApi,
 * passing a CharmCounterUsersAction built with this window through add. UserAdapter ranks rows by
 * list position and opens a profile when an avatar is tapped.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsflyer.R;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.ContributionCounter;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.live.seat.data.SeatInfo;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileSource;
import com.bumptech.glide.Glide;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CharmCounterWindow extends BasePopupWindow implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Host activity, used for the list's layout manager and as the launch context for profiles.
     */
    Activity mActivity;

    SwipeRefreshLayout mRefresh;
    RecyclerView mUserList;
    TextView mMsg;
    UserAdapter mUserAdapter;

    private int mRid;
    private int mUid;
    /**
     * Seat's sit time, sent with the request alongside the room and user ids.
     */
    private String mTime;

    public CharmCounterWindow(Activity activity, int rid, SeatInfo seatInfo, AudienceInfo audienceInfo) {
        super(activity);
        this.mRid = rid;
        // Only the uid and nickname come from audienceInfo; the seat supplies the time and the
        // charm value.
        this.mUid = audienceInfo.uid;
        this.mActivity = activity;
        this.mTime = seatInfo.getSitTime();
        // A focusable popup with a background drawable can take key input and touches.
        setFocusable(true);
        setAnimationStyle(R.style.audio_live_dialog_anim);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(activity).inflate(R.layout.win_audio_live_charm_counter, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is 60% of the screen, e.g. 2000 px gives 1200 px; the int cast drops any
        // fraction.
        setHeight((int) (AppUtils.getScreenHeight(activity) * 0.6));

        TextView name = view.findViewById(R.id.name);
        TextView charm = view.findViewById(R.id.charm_value);

        mRefresh = view.findViewById(R.id.refresh);
        mUserList = view.findViewById(R.id.user_list);
        mMsg = view.findViewById(R.id.msg);
        mUserList.setLayoutManager(new LinearLayoutManager(mActivity));
        mUserAdapter = new UserAdapter(mActivity);
        mUserList.setAdapter(mUserAdapter);

        mRefresh.setOnRefreshListener(this);

        name.setText(audienceInfo.nickName);
        charm.setText(Utils.getFormatNumber(seatInfo.getCharm()));

        // Starts the first load from the constructor, without a swipe.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (!mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(true);
        }
        // Resets both views and removes any click listener left on the message, so the reload
        // starts from a blank state.
        mMsg.setOnClickListener(null);
        mMsg.setVisibility(View.INVISIBLE);
        mUserList.setVisibility(View.INVISIBLE);
        ApiTools.AudioLive.getContributionCountersApi(mRid, mUid, mTime, add(new CharmCounterUsersAction(this)));
    }

    private class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mName;
        ImageView mIcon;
        ImageView mRankIcon;
        TextView mRankLabel;
        TextView mCharm;

        /**
         * Counter bound to this row; onClick reads its uid to open the profile.
         */
        ContributionCounter mCounter;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mIcon = itemView.findViewById(R.id.icon);
            mRankIcon = itemView.findViewById(R.id.rank_icon);
            mRankLabel = itemView.findViewById(R.id.rank_label);
            mCharm = itemView.findViewById(R.id.charm);

            mIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            ProfileActivity.Companion.launch(mActivity, mCounter.uid, ProfileSource.PROFILE_OTHER);
        }
    }

    class UserAdapter extends RecyclerView.Adapter<UserViewHolder> {

        LayoutInflater mInflater;
        List<ContributionCounter> mCounters = new ArrayList<>();

        public UserAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return mCounters.size();
        }

        @Override
        public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
            ContributionCounter counter = mCounters.get(position);
            holder.mCounter = counter;
            // Both rank views are hidden first because a recycled holder may still show the
            // previous row's badge or number.
            holder.mRankLabel.setVisibility(View.INVISIBLE);
            holder.mRankIcon.setVisibility(View.INVISIBLE);
            // Positions 0 to 2 get medal icons. From position 3 on, the label shows position + 1,
            // e.g. position 3 shows 4.
            if (position == 0) {
                holder.mRankIcon.setVisibility(View.VISIBLE);
                holder.mRankIcon.setImageResource(R.drawable.ic_charm_rank_1);
            } else if (position == 1) {
                holder.mRankIcon.setVisibility(View.VISIBLE);
                holder.mRankIcon.setImageResource(R.drawable.ic_charm_rank_2);
            } else if (position == 2) {
                holder.mRankIcon.setVisibility(View.VISIBLE);
                holder.mRankIcon.setImageResource(R.drawable.ic_charm_rank_3);
            } else {
                holder.mRankLabel.setVisibility(View.VISIBLE);
                holder.mRankLabel.setText(String.valueOf(position + 1));
            }
            Glide.with(BaseApp.sApp).load(counter.icon).into(holder.mIcon);

            holder.mName.setText(counter.nickname);
            holder.mCharm.setText(Utils.getFormatNumber(counter.contribution));
        }

        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_charm_counter, parent, false);
            return new UserViewHolder(view);
        }

        /**
         * A null or empty list is ignored, so the rows from the last non-empty load stay in the
         * adapter.
         */
        public void setCounters(List<ContributionCounter> counters) {
            if (counters != null && counters.size() > 0) {
                mCounters.clear();
                mCounters.addAll(counters);
                notifyDataSetChanged();
            }
        }
    }
}
