/*
 * Shows the current audio room's contribution ranking with a daily and a weekly tab. Entries one
 * to three fill fixed champion, silver and copper slots, entries from the fourth on go into a
 * list, and the signed-in user's own total is shown below. onCreate binds the views, applies the
 * tab from the key_type extra and calls onRefresh. onRefresh fetches the board for the current
 * room and passes the result code and payload to configUI. configUI caches both in mRet and
 * mRoomContribution, so setTab can redraw the other tab from that cache without a new request.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ContributionInfo;
import com.dorbetia.pk.arab.bean.RoomContribution;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileSource;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 贡献榜
 */
@Deprecated
public class ContributionBoardActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Tab ids, also carried in the key_type extra and kept in mCurrentTab. For any other value
     * setTab leaves both headers unchanged, and configUI with non-null data changes nothing.
     */
    public static final int TAB_WEEKLY = 2;
    public static final int TAB_DAILY = 1;
    /**
     * Rank-one slot: the user icon, a placeholder icon shown only when the slot is empty, the name
     * and the contribution text. The silver and copper groups below follow the same layout for
     * ranks two and three.
     */
    public ImageView mChampionUserIcon;
    public ImageView mChampionEmptyIcon;
    public TextView mChampionName;
    public TextView mChampionContribution;
    public ImageView mSilverUserIcon;
    public ImageView mSilverEmtpyIcon;
    public TextView mSilverName;
    public TextView mSilverContribution;
    public ImageView mCopperUserIcon;
    public ImageView mCopperEmtpyIcon;
    public TextView mCopperName;
    public TextView mCopperContribution;
    /**
     * The signed-in user's row: icon and name are set once in onCreate, and the contribution is
     * rewritten by configUI for the active tab.
     */
    public ImageView mMineIcon;
    public TextView mMineName;
    public TextView mMineContribution;
    /**
     * Shown when there are no entries below the top three; its clicks reach onClick, which only
     * records the tracking event for it.
     */
    public TextView mMsg;
    public TextView mWeeklyIndicator, mDailyIndicator;
    public SwipeRefreshLayout mRefreshLayout;
    public UserAdapter mUserAdapter;
    /**
     * Last response from the board request, null until one arrives. When this is null, a zero mRet
     * shows the "no data" text and a non-zero mRet shows a reload prompt.
     */
    public RoomContribution mRoomContribution;
    public int mRet;
    /**
     * Zero until setTab first runs in onCreate.
     */
    public int mCurrentTab;

    /**
     * 空数据
     */
    public TextView mEmptyView;
    /**
     * 三冠显示
     */
    public View mBoardContainer;
    public TextView mWeeklyBoard;
    public TextView mDailyBoard;


    /**
     * tab should be TAB_DAILY or TAB_WEEKLY; onCreate falls back to TAB_DAILY when the extra is
     * missing.
     */
    public static Intent getIntent(Context context, int tab) {
        Intent intent = new Intent(context, ContributionBoardActivity.class);
        intent.putExtra("key_type", tab);
        return intent;
    }

    /**
     * Applies the exit animation on every finish path, including close and a missing room.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.live_hold, R.anim.live_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_contribution_board);
        ImageView back = findViewById(R.id.back);
        ImageView explain = findViewById(R.id.explain);
        mWeeklyBoard = findViewById(R.id.weekly_board);
        mDailyBoard = findViewById(R.id.daily_board);
        mWeeklyIndicator = findViewById(R.id.weekly_indicator);
        mDailyIndicator = findViewById(R.id.daily_indicator);
        mRefreshLayout = findViewById(R.id.swipe_refresh);
        mBoardContainer = findViewById(R.id.board_container);
        mEmptyView = findViewById(R.id.empty_view);
        mMsg = findViewById(R.id.msg);
        mChampionUserIcon = findViewById(R.id.champion_user_icon);
        mChampionEmptyIcon = findViewById(R.id.champion_icon_empty);
        mChampionName = findViewById(R.id.champion_name);
        mChampionContribution = findViewById(R.id.champion_contribution);
        mSilverUserIcon = findViewById(R.id.silver_user_icon);
        mSilverEmtpyIcon = findViewById(R.id.silver_icon_empty);
        mSilverName = findViewById(R.id.silver_name);
        mSilverContribution = findViewById(R.id.silver_contribution);
        mCopperUserIcon = findViewById(R.id.copper_user_icon);
        mCopperEmtpyIcon = findViewById(R.id.copper_icon_empty);
        mCopperName = findViewById(R.id.copper_name);
        mCopperContribution = findViewById(R.id.copper_contribution);

        RecyclerView users = findViewById(R.id.recyclerview);
        TextView close = findViewById(R.id.close);
        mMineIcon = findViewById(R.id.mine_icon);
        mMineName = findViewById(R.id.mine_name);
        mMineContribution = findViewById(R.id.mine_contribution);

        back.setOnClickListener(this);
        explain.setOnClickListener(this);
        mWeeklyBoard.setOnClickListener(this);
        mDailyBoard.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        mMsg.setOnClickListener(this);
        close.setOnClickListener(this);
        users.setLayoutManager(new LinearLayoutManager(this));
        users.setAdapter(mUserAdapter = new UserAdapter(this));
        // finish() does not return here, so setTab and onRefresh below still run when there is no
        // account info.
        AccountInfo info = AccountManager.get().getAccountInfo().getValue();
        if (info == null) {
            finish();
        } else {
            Glide.with(this).load(info.icon).into(mMineIcon);
            mMineName.setText(info.nickName);
        }

        // Runs before any response, so configUI sees mRet 0 and null data and first shows the "no
        // data" text for the chosen tab until the request returns.
        setTab(getIntent().getIntExtra("key_type", TAB_DAILY));
        onRefresh();
    }


    /**
     * Reached from onCreate, the swipe gesture and the reload prompt; with no current room it
     * shows a toast and closes instead of requesting.
     */
    @Override
    public void onRefresh() {
        RoomInfo roomInfo = AudioRoomManager.get().room().getRoom();
        if (roomInfo == null) {
            AppUtils.showLongToast(this, R.string.close_live);
            finish();
            return;
        }
        // The swipe gesture already sets the spinner, but calls from code do not, so it is turned
        // on here.
        if (!mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
        // Clears the top-three profile taps while the request runs; fillWinner sets them again for
        // filled slots.
        mChampionUserIcon.setOnClickListener(null);
        mSilverUserIcon.setOnClickListener(null);
        mCopperUserIcon.setOnClickListener(null);
        // The board is requested by room id; the response only updates the UI when isSafe()
        // returns true, and otherwise the spinner is left as it is.
        ApiTools.AudioLive.getContributionDashBoard(roomInfo.roomId, add((Action2<Integer, RoomContribution>) (integer, contribution) -> {
            if (isSafe()) {
                mRefreshLayout.setRefreshing(false);
                configUI(integer,contribution);
            }
        }));
    }

    /**
     * Example: weekly tab with five weekly entries shows the formatted mineWeekContribution, then
     * fillUI fills three slots and two list rows ranked 4 and 5. With null data on the daily tab,
     * ret 0 gives the "no data for today" text, and a non-zero ret gives a reload prompt that
     * calls onRefresh.
     */
    public final void configUI(int integer, RoomContribution contribution) {
        mRet = integer;
        mRoomContribution = contribution;
        // Cleared first so the empty view is clickable only in the failure case.
        mEmptyView.setOnClickListener(null);
        if (mRoomContribution == null) {
            mEmptyView.setVisibility(View.VISIBLE);
            mBoardContainer.setVisibility(View.INVISIBLE);
            if (mRet == 0) {
                mEmptyView.setText(mCurrentTab == TAB_DAILY ? R.string.no_contribution_data_for_today : R.string.no_contribution_data_for_week);
            } else {
                mEmptyView.setText(R.string.reload);
                mEmptyView.setOnClickListener(v -> {
                    onRefresh();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else {
            String s;
            if(mCurrentTab == TAB_DAILY) {
                s = Utils.getFormatNumber(mRoomContribution.mineDayContribution);
                mMineContribution.setText(s);
                List<ContributionInfo> data = mRoomContribution.mDayBoards;
                // A null list and an empty list are treated the same and hide the board.
                if (data == null || data.isEmpty()) {
                    mBoardContainer.setVisibility(View.INVISIBLE);
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.setText(R.string.no_contribution_data_for_today);
                } else {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    mBoardContainer.setVisibility(View.VISIBLE);
                    fillUI(data);
                }
            } else if(mCurrentTab == TAB_WEEKLY){
                s = Utils.getFormatNumber(mRoomContribution.mineWeekContribution);
                mMineContribution.setText(s);
                List<ContributionInfo> data = mRoomContribution.mWeekBoards;
                if (data == null || data.isEmpty()) {
                    mBoardContainer.setVisibility(View.INVISIBLE);
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.setText(R.string.no_contribution_data_for_week);
                } else {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    mBoardContainer.setVisibility(View.VISIBLE);
                    fillUI(data);
                }
            }
        }
    }

    /**
     * Maps list index 0 to 2 to ranks one to three. Example: a two-entry list fills champion and
     * silver, leaves copper as a placeholder, and shows mMsg with an empty list.
     */
    public final void fillUI(List<ContributionInfo> data) {
        fillWinner(data.size() > 0 ? data.get(0) : null, mChampionUserIcon, mChampionEmptyIcon, mChampionName, mChampionContribution);
        fillWinner(data.size() > 1 ? data.get(1) : null, mSilverUserIcon, mSilverEmtpyIcon, mSilverName, mSilverContribution);
        fillWinner(data.size() > 2 ? data.get(2) : null, mCopperUserIcon, mCopperEmtpyIcon, mCopperName, mCopperContribution);
        // Example: six entries give a three-item tail, shown as ranks 4 to 6; three or fewer
        // entries give null.
        List<ContributionInfo> subList = data.size() > 3 ? data.subList(3, data.size()) : null;
        if (subList == null || subList.isEmpty()) {
            mMsg.setVisibility(View.VISIBLE);
            mMsg.setText(R.string.no_one_in_four_to_one);
            // Clearing matters so rows from the previous tab or response do not stay on screen.
            mUserAdapter.mContributions.clear();
            mUserAdapter.notifyDataSetChanged();
        } else {
            mMsg.setVisibility(View.INVISIBLE);
            mUserAdapter.mContributions.clear();
            // addAll copies the elements, so the adapter does not keep the subList view of data.
            mUserAdapter.mContributions.addAll(subList);
            mUserAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null info turns the slot into a placeholder: grey fill, no tap, "no data" name and a "0"
     * total.
     */
    public final void fillWinner(ContributionInfo info, ImageView icon, ImageView emptyIcon, TextView name, final TextView contribution) {
        if (info == null) {
            icon.setImageDrawable(new ColorDrawable(0xFFF0F0F0));
            icon.setOnClickListener(null);
            emptyIcon.setVisibility(View.VISIBLE);
            name.setText(R.string.no_contribution_data);
            contribution.setText("0");
        } else {
            // Loads through the application context rather than the activity.
            Glide.with(BaseApp.sApp).load(info.icon).into(icon);
            emptyIcon.setVisibility(View.INVISIBLE);
            name.setText(info.nickName);
            // The selected state is true only when sex equals 1.
            name.setSelected(info.sex == 1);
            contribution.setText(Utils.getFormatNumber(info.contribution));
            // Opens the entry's profile with the PERSONAL_SORT source.
            icon.setOnClickListener(v -> {
                ProfileActivity.Companion.launch(this, info.uid, ProfileSource.PERSONAL_SORT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Updates the header states and redraws from the cached response; no request is made, so the
     * data shown may be as old as the last refresh.
     */
    public final void setTab(int tab) {
        if (tab == TAB_DAILY) {
            mDailyBoard.setSelected(true);
            mWeeklyBoard.setSelected(false);
            mDailyIndicator.setVisibility(View.VISIBLE);
            mWeeklyIndicator.setVisibility(View.INVISIBLE);
        } else if(tab == TAB_WEEKLY){
            mDailyBoard.setSelected(false);
            mWeeklyBoard.setSelected(true);
            mDailyIndicator.setVisibility(View.INVISIBLE);
            mWeeklyIndicator.setVisibility(View.VISIBLE);
        }
        mCurrentTab = tab;
        configUI(mRet, mRoomContribution);
    }

    /**
     * Back and close both finish; close also sets RESULT_OK for the caller. The tracking call runs
     * for every click, including ids with no branch.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
            overridePendingTransition(R.anim.live_hold, R.anim.live_exit);
        } else if (v.getId() == R.id.explain) {
            // Any open explanation popup of this class is dismissed first, so at most one is shown
            // through this path.
            dismiss(ContriExplainWindow.class);
            BasePopupWindow window = new ContriExplainWindow(this, null);
            addWindow(window);
            window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else if (v.getId() == R.id.weekly_board) {
            setTab(TAB_WEEKLY);
        } else if (v.getId() == R.id.daily_board) {
            setTab(TAB_DAILY);
        } else if(v.getId() == R.id.close){
            setResult(RESULT_OK);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Rows for rank four onward; fillUI replaces mContributions directly and then notifies the
     * adapter.
     */
    public class UserAdapter extends RecyclerView.Adapter<UserViewHolder> {

        public List<ContributionInfo> mContributions;
        public LayoutInflater mInflater;

        public UserAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            mContributions = new ArrayList<>();
        }

        @Override
        public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
            ContributionInfo info = mContributions.get(position);
            Glide.with(holder.mContext).load(info.icon).into(holder.mIcon);
            holder.mName.setText(info.nickName);
            String s = Utils.getFormatNumber(info.contribution);
            holder.mValue.setText(s);
            // Position 0 is fourth place because ranks one to three sit in the fixed slots.
            s = String.valueOf(position + 4);
            holder.mRank.setText(s);
            // Set on every bind so a recycled row opens the profile of the entry it now shows.
            holder.mIcon.setOnClickListener(v -> {
                ProfileActivity.Companion.launch(ContributionBoardActivity.this, info.uid, ProfileSource.PERSONAL_SORT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_contribution_board_rank, parent, false);
            return new UserViewHolder(view);
        }


        @Override
        public int getItemCount() {
            return mContributions.size();
        }
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIcon;
        public TextView mName;
        public TextView mValue;
        public TextView mRank;
        public Context mContext;

        public UserViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            mRank = itemView.findViewById(R.id.rank);
            mIcon = itemView.findViewById(com.facebook.R.id.icon);
            mName = itemView.findViewById(R.id.name);
            mValue = itemView.findViewById(R.id.value);
            // setCompoundDrawables uses the drawable's bounds, so they are set to 16dp square
            // first; without bounds the coin would not appear at a known size.
            Drawable drawable = BaseApp.sApp.getResources().getDrawable(R.drawable.ic_gold_coin);
            int size = AppUtils.dip2px(BaseApp.sApp, 16);
            drawable.setBounds(0, 0, size, size);
            mValue.setCompoundDrawables(null, null, drawable, null);
            TextView hint = itemView.findViewById(R.id.hint);
            // The row layout's hint view is hidden for every rank row.
            hint.setVisibility(View.GONE);
        }
    }
}
