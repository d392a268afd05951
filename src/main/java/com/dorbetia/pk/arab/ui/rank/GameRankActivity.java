/*
 * Shows a per-game leaderboard with a weekly tab and an all-time tab, plus a header with the
 * signed-in user's avatar, name, rank and level. The activity observes the game list, and
 * setSelectedIndex is the shared path that picks a game from it, loads the game's icon and
 * requests its rankings. The previous and next buttons, the game-picker popup, pull-to-refresh and
 * every list update all go through it. The response reaches onLoadedRandData, which builds a fresh
 * page adapter, restores the tab held in mLastTab and fills the header through setMyPoint. Rank
 * rows let the user open a profile or follow that user through the contact repository.
 */
package com.dorbetia.pk.arab.ui.rank;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.Constants;
import com.dorbetia.pk.arab.adapter.ViewPagerChangeAdapter;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.bean.RankInfo;
import com.dorbetia.pk.arab.bean.RankListBean;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.pk.arab.manager.NetworkManager;
import com.dorbetia.pk.arab.manager.game.GameManager;
import com.dorbetia.pk.arab.room.RoomSaDataUtils;
import com.dorbetia.pk.arab.ui.web.WebViewActivity;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager;
import com.dorbetia.sawa.contact.ContactRepository;
import com.dorbetia.sawa.contact.di.ContactEntryPoint;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileSource;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;
import com.lorrelix.baselibrary.widgets.SafeViewPager;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class GameRankActivity extends Hilt_GameRankActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public SwipeRefreshLayout mRefreshLayout;
    public ImageView mGameIcon;
    public SafeViewPager mRankPager;
    public SmartTabLayout mRankTab;
    public TextView mLevelLabel;
    public TextView mName;
    public ImageView mIcon;
    public TextView mRankLabel;
    /**
     * Position in mGames of the game on screen. setSelectedIndex keeps it in range, and refresh
     * and each list update reuse it.
     */
    public int mSelectedIndex;
    /**
     * Latest game list from GameManager. It is null until the first update, and while it is null
     * or empty setSelectedIndex only stops the spinner.
     */
    public List<GameInfo> mGames;
    /**
     * Page shown after each rankings load. It starts at 1, the all-time list, and follows tab
     * changes, so switching games or refreshing keeps the tab the user picked.
     */
    public int mLastTab = 1;

    /**
     * Set in onCreate from the application-level entry point and used only when a row's follow
     * button is tapped.
     */
    public ContactRepository mContactRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rank);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        mRefreshLayout = findViewById(R.id.platform_refresh_layout);
        mGameIcon = findViewById(R.id.game_icon);
        ImageView prevButton = findViewById(R.id.previous_button);
        ImageView nextButton = findViewById(R.id.next_button);
        TextView gameNameButton = findViewById(R.id.game_name);
        mRankTab = findViewById(R.id.rank_tab);
        mRankPager =  findViewById(R.id.rank_pager);
        ImageView backButton = findViewById(R.id.back_button);
        View rankRuleButton = findViewById(R.id.rank_rule_button);
        rankRuleButton.setOnClickListener(this);


        mIcon = findViewById(R.id.icon);
        mName = findViewById(R.id.name);
        mRankLabel = findViewById(R.id.rank_label);
        mLevelLabel = findViewById(R.id.level_label);

        mRankPager.forbidSlide();//禁止pager滑动
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        gameNameButton.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(this);

        // Each update replaces mGames and reloads the current index. The first update therefore
        // triggers the first rankings request at index 0, and later updates keep the same
        // position.
        GameManager.get(this).getAllGameInfo().observe(this, gameInfos -> {
            mGames = gameInfos;
            setSelectedIndex(mSelectedIndex);
        });
        EventReporter.get().create("Rank_enter").report();

        // The repository is looked up from the application component through an entry point rather
        // than by field injection.
        ContactEntryPoint contactEntryPoint = EntryPointAccessors.fromApplication(BaseApp.sApp, ContactEntryPoint.class);
        mContactRepository = contactEntryPoint.getContactRepository();

    }

    /**
     * Previous and next pass out-of-range indexes on purpose, and setSelectedIndex wraps them:
     * previous on the first game goes to the last, and next on the last goes to the first.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.previous_button:
                setSelectedIndex(mSelectedIndex - 1);
                break;
            case R.id.next_button:
                setSelectedIndex(mSelectedIndex + 1);
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.game_name:
                // Any picker of this class is dismissed first. The new one spans the full screen
                // width and half the screen height, and is placed at the window's top-left through
                // NO_GRAVITY with offsets 0,0.
                dismiss(SelectGamePopupWindow.class);
                Point point = Utils.getScreenSize(this);
                BasePopupWindow popupWindow = new SelectGamePopupWindow(this, point.x, point.y / 2);
                addWindow(popupWindow);
                popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.rank_rule_button:
                WebViewActivity.launchWebView(
                        this,
                        "http://rank.example/game_level_rule_intro.html",
                        getString(R.string.level_rank_rule_title));
                break;
        }
        // Tracking runs after every branch, including the one that finishes the activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Game picker popup: a four-column grid of the games from GameManager's list. Tapping a game
     * selects it in the activity and closes the popup. It observes the list with the activity as
     * lifecycle owner, so it keeps receiving updates while the activity is alive.
     */
    public class SelectGamePopupWindow extends BasePopupWindow implements Observer<List<GameInfo>> {
        public GameAdapter mGameAdapter;
        public SelectGamePopupWindow(@NonNull Context context, int width, int height) {
            super(context);
            setWidth(width);
            setHeight(height);
            setOutsideTouchable(true);
            setAnimationStyle(R.style.AnimTop);
            setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            RecyclerView contentView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.rank_window_select_game, null, false);
            setContentView(contentView);
            contentView.setLayoutManager(new RTLGridLayoutManager(context, 4));
            mGameAdapter = new GameAdapter(context);
            contentView.setAdapter(mGameAdapter);
            GameManager.get(context).getAllGameInfo().observe(GameRankActivity.this, this);
        }

        @Override
        public void onChanged(List<GameInfo> gameInfos) {
            // Null or empty lists are ignored, so the grid keeps the games it showed before.
            if (gameInfos != null) {
                if (gameInfos.size() > 0) {
                    mGameAdapter.mGameInfos.clear();
                    mGameAdapter.mGameInfos.addAll(gameInfos);
                    mGameAdapter.notifyDataSetChanged();
                }
            }
        }

        /**
         * Backs the grid with its own list, which starts empty and is refilled by onChanged on
         * each non-empty update.
         */
        public class GameAdapter extends RecyclerView.Adapter<GameViewHolder> {
            public List<GameInfo> mGameInfos = new ArrayList<>();
            public LayoutInflater mLayoutInflater;
            public GameAdapter(Context context) {
                mLayoutInflater = LayoutInflater.from(context);
            }

            @Override
            public int getItemCount() {
                return mGameInfos.size();
            }

            @Override
            public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
                holder.setup(mGameInfos.get(position));
            }

            @NonNull
            @Override
            public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = mLayoutInflater.inflate(R.layout.rank_item_select_game, parent, false);
                return new GameViewHolder(view);
            }
        }

        public class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageView mIcon;
            public TextView mName;
            public GameInfo mGameInfo;
            public GameViewHolder(View itemView) {
                super(itemView);
                mIcon = itemView.findViewById(R.id.icon);
                mName = itemView.findViewById(R.id.name);
                itemView.setOnClickListener(this);
            }

            public void setup(GameInfo gameInfo) {
                mGameInfo = gameInfo;
                Glide.with(itemView.getContext())
                        .load(gameInfo.icon)
                        .into(mIcon);
                mName.setText(gameInfo.name);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tapped game is found in mGames with indexOf, which compares with equals. A
                // result of -1, when the game is absent, is wrapped by setSelectedIndex to the
                // last game. Nothing happens before setup has run or before a game list has
                // arrived.
                if (mGameInfo != null && mGames != null) {
                    setSelectedIndex(mGames.indexOf(mGameInfo));
                    GameRankActivity.this.dismiss(SelectGamePopupWindow.class);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
    }

    /**
     * Pull-to-refresh reloads the current game. onLoadedRandData stops the spinner, or it stops at
     * once when there is no game list or no connection.
     */
    @Override
    public void onRefresh() {
        setSelectedIndex(mSelectedIndex);
    }

    /**
     * Selects a game by position, wrapping out-of-range values, then shows its icon and requests
     * its rankings. Until a non-empty game list has arrived it only stops a pulled spinner.
     */
    public final void setSelectedIndex(int index) {
        if (mGames == null || mGames.size() <= 0) {
            mRefreshLayout.setRefreshing(false);
            return;
        }
        // Any negative index maps to the last game; for example, -1 with 5 games becomes 4.
        if (index < 0) {
            index = mGames.size() - 1;
        }
        // The modulo wraps indexes past the end and leaves in-range ones unchanged; for example, 5
        // with 5 games becomes 0, and 3 stays 3.
        mSelectedIndex = index % mGames.size();
        if (mGames == null || mGames.size() <= 0 || mSelectedIndex < 0 || mSelectedIndex >= mGames.size()) {
            return;
        }
        GameInfo gameInfo = mGames.get(mSelectedIndex);
        Log.d("GameRank", "load icon url:" + gameInfo.icon);
        Glide.with(this)
                .load(gameInfo.icon)
                .into(mGameIcon);
        // With no connection nothing is requested and a pulled spinner stops, but the icon and the
        // report still update.
        if (NetworkManager.requestNetworkConnectedAndReminder(this)) {
            // Button and picker changes turn the spinner on too, not only pulls. The check skips
            // the call when a pull has already started it.
            if (!mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(true);
            }
            // The response code is not passed on; only the body matters, and onLoadedRandData
            // treats a null body as a load error.
            ApiTools.Game.getGameRank(gameInfo.gameId, add((Action2<Integer, RankListBean>) (code, data) -> onLoadedRandData(data)));
        } else {
            mRefreshLayout.setRefreshing(false);
        }
        // The game-change event is reported on every call that gets this far, so refreshes and
        // list updates report it as well.
        EventReporter.get().create("Rank_change_Game").int1(gameInfo.gameId).report();

    }

    /**
     * Turns one rankings response into two pages and the header. A null response only shows a
     * toast and leaves the previous pages in place.
     */
    public final void onLoadedRandData(RankListBean data) {
        mRefreshLayout.setRefreshing(false);
        if (data == null) {
            AppUtils.showLongToast(this, R.string.load_error);
            return;
        }
        List<List<RankInfo>> list = new ArrayList<>();
        //list[0]: 周榜
        list.add(data.list2);
        //list[1]: 总榜
        list.add(data.list);
        // A new adapter is built on every load, replacing the pages of the previously shown game.
        RankPageAdapter pagerAdapter = new RankPageAdapter(this, list);
        mRankPager.setAdapter(pagerAdapter);
        // With the limit equal to the page count, 2, both pages stay created, so switching tabs
        // does not rebuild the lists.
        mRankPager.setOffscreenPageLimit(pagerAdapter.getCount());

        // Restores the tab from the previous load. setMyPoint is called directly so the header
        // matches that tab even when no page-change callback fires.
        mRankPager.setCurrentItem(mLastTab);
        setMyPoint(data, mLastTab);
        // The listener captures this response, so tab switches read the rank from the same data
        // the pages show.
        mRankPager.addOnPageChangeListener(new ViewPagerChangeAdapter() {
            @Override
            public void onPageSelected(int position) {
                mLastTab = position;//记住当前的tab
                setMyPoint(data, position);
            }
        });
        mRankTab.setViewPager(mRankPager);
    }

    /**
     * Fills the header for tab index. Index 0 uses the weekly rank rank2, and any other index uses
     * the overall rank. The level icon and label come from rank.level and rank.point and are the
     * same for both tabs.
     */
    public final void setMyPoint(RankListBean rank, int index) {
        // When no account is logged in, avatar and name keep their previous values.
        AccountInfo account = AccountManager.get().getAccount();
        if (account != null) {
            Glide.with(getApplicationContext())
                    .load(account.icon)
                    .into(mIcon);
            mName.setText(account.nickName);
        }
        if (index == 0) {
            setRank(rank.rank2);
        } else {
            setRank(rank.rank);
        }
        // A lookup result of 0 is treated as no icon for that level, and the icon step is skipped.
        int levelDrawable = Constants.LEVEL_ICON_RESOURCE.get(rank.level);
        if (levelDrawable != 0) {
            Drawable drawable = ContextCompat.getDrawable(this, levelDrawable);
            if (drawable != null) {
                // Bounds are set to 16 dp square because setCompoundDrawables, unlike its
                // WithIntrinsicBounds variant, uses the drawable's own bounds and draws nothing
                // without them.
                int size = AppUtils.dip2px(getApplicationContext(), 16);
                drawable.setBounds(0, 0, size, size);
                mLevelLabel.setCompoundDrawables(null,null, drawable, null);
            }
        }
        //等级名
        int nameResource = Constants.LEVEL_NAME_RESOURCE.get(rank.level);
        if (nameResource != 0) {
            String levelName = getResources().getString(nameResource);
            // For example, a point value of 120 gives "120 " followed by the level name.
            String levelLabel = rank.point + " " + levelName;
            mLevelLabel.setText(levelLabel);
        } else {
            mLevelLabel.setText("");
        }
        // open the own profile from the own avatar
        mIcon.setOnClickListener(v -> {
            // The account is read again at tap time, so if no account is logged in by then the tap
            // does nothing.
            AccountInfo info = AccountManager.get().getAccount();
            if (info != null) {
                ProfileActivity.Companion.launch(this, info.getUid(), ProfileSource.ACTIVITY);
            }
        });
    }

    /**
     * A rank of 0 or below shows an empty label. For example, 7 shows "7" and 0 shows nothing.
     */
    public final void setRank(int rank){
        if (rank > 0) {
            mRankLabel.setText(rank + "");
        } else {
            mRankLabel.setText("");
        }
    }

    /**
     * One page per inner list, in the order given: weekly at 0 and total at 1. Each page's view is
     * also its key object, which isViewFromObject compares by identity.
     */
    public class RankPageAdapter extends PagerAdapter {
        public List<List<RankInfo>> mPageRankInfos;
        public Context mContext;
        public LayoutInflater mLayoutInflater;
        public RankPageAdapter(Context context, List<List<RankInfo>> pageRankInfos) {
            mContext = context;
            mPageRankInfos = pageRankInfos;
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mPageRankInfos.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Positions other than 0 and 1 get no title.
            if (position == 0) {
                return mContext.getString(R.string.week_rank);
            } else if (position == 1) {
                return mContext.getString(R.string.total_rank);
            }
            return null;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mLayoutInflater.inflate(R.layout.rank_page_list, container, false);
            RecyclerView pageList = view.findViewById(R.id.page_list);
            TextView emptyLabel = view.findViewById(R.id.empty_label);
            List<RankInfo> rankInfos = mPageRankInfos.get(position);
            // A null or empty list shows the empty label in place of the list.
            if (rankInfos != null && rankInfos.size() > 0) {
                emptyLabel.setVisibility(View.GONE);
                pageList.setVisibility(View.VISIBLE);
                pageList.setLayoutManager(new LinearLayoutManager(mContext));
                pageList.setAdapter(new RankListAdapter(mContext, rankInfos));
            } else {
                emptyLabel.setVisibility(View.VISIBLE);
                pageList.setVisibility(View.GONE);
            }
            container.addView(view);
            return view;

        }
    }

    /**
     * Rows of one page, backed directly by the list from the response, so remove changes that same
     * list.
     */
    public class RankListAdapter extends RecyclerView.Adapter<RankListViewHolder> {
        public List<RankInfo> mRankData;
        public LayoutInflater mLayoutInflater;

        public RankListAdapter(Context context, List<RankInfo> rankData) {
            mRankData = rankData;
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return mRankData.size();
        }

        /**
         * Removes only the first row whose uid matches. When none matches, the loop ends with i
         * equal to n and nothing changes.
         */
        public void remove(int uid) {
            int n = mRankData.size();
            int i = 0;
            for (; i < n; i++) {
                if (mRankData.get(i).uid == uid) {
                    break;
                }
            }
            if (i >= 0 && i < n) {
                mRankData.remove(i);
                notifyItemRemoved(i);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RankListViewHolder holder, int position) {
            holder.setup(mRankData.get(position), position);
        }

        @NonNull
        @Override
        public RankListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.rank_page_list_item, parent, false);
            return new RankListViewHolder(view);
        }
    }

    /**
     * One rank row: tapping the avatar opens that user's profile, and tapping the follow button
     * follows them.
     */
    public class RankListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView rankIcon;
        public TextView rankLabel;
        public ImageView userIcon;
        public TextView name;
        public ImageView mWatch;
        public TextView level;
        public RankInfo rankInfo;

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.user_icon:
                    if (rankInfo != null) {
                        // 点击头像跳转到用户个人主页
                        EventReporter.get().create("Rank_go_Personal").int1(rankInfo.uid).report();
                        ProfileActivity.Companion.launch(GameRankActivity.this, rankInfo.uid, ProfileSource.ACTIVITY);
                    }
                    break;
                case R.id.watch:
                    // Follows through the repository and records the follow in two analytics
                    // calls. The button is then hidden at once, and setup shows it again on rebind
                    // whenever the row's isFollow is false.
                    mContactRepository.followNotSuspend(rankInfo.uid);
                    // 点击"关注"按钮关注用户
                    RoomSaDataUtils.INSTANCE.followUser("游戏排行榜列表", 0, rankInfo.uid, "follow");

                    EventReporter.get().create("Rank_follow_User").int1(rankInfo.uid).report();
                    mWatch.setVisibility(View.INVISIBLE);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public RankListViewHolder(View itemView) {
            super(itemView);
            rankIcon = itemView.findViewById(R.id.rank_icon);
            rankLabel = itemView.findViewById(R.id.rank_label);
            userIcon = itemView.findViewById(R.id.user_icon);
            name = itemView.findViewById(R.id.name);
            level = itemView.findViewById(R.id.level_label);
            mWatch = itemView.findViewById(R.id.watch);
            mWatch.setOnClickListener(this);

            userIcon.setOnClickListener(this);

        }

        @SuppressLint("SetTextI18n")
        public void setup(RankInfo rankInfo, int position) {
            this.rankInfo = rankInfo;
            name.setText(rankInfo.nickName);
            rankLabel.setText(rankInfo.rank + "");

            Glide.with(itemView.getContext())
                    .load(rankInfo.icon)
                    .into(userIcon);
            // Uses the same level icon and label rules as the header in setMyPoint.
            int levelDrawable = Constants.LEVEL_ICON_RESOURCE.get(rankInfo.level);
            if (levelDrawable != 0) {
                Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), levelDrawable);
                if (drawable != null) {
                    int size = AppUtils.dip2px(itemView.getContext(), 16);
                    drawable.setBounds(0, 0, size, size);
                    level.setCompoundDrawables(null,null, drawable, null);
                }
            }
            //等级名
            int nameResource = Constants.LEVEL_NAME_RESOURCE.get(rankInfo.level);
            if (nameResource != 0) {
                String levelName = getResources().getString(nameResource);
                String levelLabel = rankInfo.point + " " + levelName;
                level.setText(levelLabel);
            } else {
                level.setText("");
            }

            // Users already followed get no follow button; INVISIBLE keeps the button's layout
            // space.
            mWatch.setVisibility(rankInfo.isFollow ? View.INVISIBLE : View.VISIBLE);
            // Ranks above 3 show the number. Ranks 1, 2 and 3 show the matching medal image
            // instead.
            if (rankInfo.rank > 3) {
                rankLabel.setVisibility(View.VISIBLE);
                rankIcon.setVisibility(View.INVISIBLE);
            } else {
                rankLabel.setVisibility(View.INVISIBLE);
                rankIcon.setVisibility(View.VISIBLE);
                if (rankInfo.rank == 1) {
                    rankIcon.setImageResource(R.drawable.ic_rank_1);
                } else if (rankInfo.rank == 2) {
                    rankIcon.setImageResource(R.drawable.ic_rank_2);
                } else if (rankInfo.rank == 3) {
                    rankIcon.setImageResource(R.drawable.ic_rank_3);
                }
            }

        }
    }
}
