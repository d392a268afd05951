/*
 * A bottom popup for a prize draw: a wheel view, a carousel of recent winners, and buttons for the
 * rules, the user's record, a single draw and a ten-draw. Every show reloads the draw config
 * through AudioRoomManager. doLottery only sends a request once mConfig is set and no draw is
 * pending, and it sends the config's version with each request. mConfig and mIsRunning are shared
 * between this window and the callbacks passed to AudioRoomManager. The nested windows show the
 * paged draw history and the results of a draw.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsflyer.R;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.LotteryConfig;
import com.dorbetia.pk.arab.bean.LotteryLucky;
import com.dorbetia.pk.arab.bean.LotteryResult;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.audio2.present.PresentViewModel;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.pk.arab.widgets.ExplainWindow;
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LotteryWindow extends BasePopupWindow implements View.OnClickListener {
    public BaseActivity mActivity;
    public LotteryView mLotteryView;
    public Banner mBanner;
    public TextView mErrorLabel;
    public LotteryCarouselAdapter mAdapter;
    /**
     * Null until a config load succeeds. doLottery does nothing while it is null.
     */
    public LotteryConfig mConfig;
    public PresentViewModel mPresentViewModel;
    /**
     * Set by doLottery before the request is sent, so a second tap cannot start an overlapping
     * draw.
     */
    public boolean mIsRunning;

    public LotteryWindow(BaseActivity activity) {
        super(activity);
        mActivity = activity;
        // Focusable, so the popup takes key input such as back while it is shown.
        setFocusable(true);
        enableDarkTheme(false);
        setAnimationStyle(R.style.AnimLotteryPopup);
        // A transparent drawable lets the inflated layout's own background be the only visible
        // backdrop.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Inflated with no parent, so the root's XML layout params are dropped; the width and
        // height set just below take their place.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_window_lottery, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        contentView.findViewById(R.id.explain).setOnClickListener(this);
        contentView.findViewById(R.id.record).setOnClickListener(this);
        contentView.findViewById(R.id.lottery1).setOnClickListener(this);
        contentView.findViewById(R.id.lottery10).setOnClickListener(this);
        mLotteryView = contentView.findViewById(R.id.lottery_view);
        mBanner = contentView.findViewById(R.id.banner);
        mErrorLabel = contentView.findViewById(R.id.empty_label);
        // The adapter starts with no data (super(null)), so the banner is blank until winners are
        // supplied.
        mAdapter = new LotteryCarouselAdapter(mActivity);
        mBanner.setAdapter(mAdapter);

        // Scoped to the activity, so this is the same PresentViewModel instance that other users
        // of ViewModelProvider(activity) in that activity receive.
        mPresentViewModel = new ViewModelProvider(activity).get(PresentViewModel.class);
    }

    /**
     * Loads the config and fills the wheel and carousel. A failed load shows the error label and
     * leaves mConfig as it was. With isRunAfterConfig set, the draw of lotteryNum starts only once
     * a config has arrived.
     */
    public final void configLottery(boolean isRunAfterConfig, int lotteryNum) {
        // The action object holds this window and both arguments, so it can fill the views and, if
        // asked, start the draw when the load returns.
        AudioRoomManager.get().consume().loadLotteryConfig(add(new LotteryWindowConfigAction(this, isRunAfterConfig, lotteryNum)));
    }

    @Override
    public void dismiss() {
        // The wheel is reset and the banner's autoplay is stopped before the base dismiss, so
        // neither keeps animating behind a hidden window.
        mLotteryView.reset();
        mBanner.stop();
        super.dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // No automatic draw here: a plain show only refreshes the wheel and carousel.
        configLottery(false, 0);
    }

    /**
     * Requests a draw of lotteryNum against mConfig.version. It is ignored while the config is
     * missing or a draw is running. LotteryResultCallback clears mIsRunning again when the draw
     * fails or its result has been shown.
     */
    public final void doLottery(int lotteryNum) {
        // Example: two quick taps on the ten-draw button give doLottery(10) twice. The first sets
        // mIsRunning and the second returns at this line.
        if (mConfig == null || mIsRunning) return;
        mIsRunning = true;
        AudioRoomManager.get().consume().doLottery(lotteryNum, mConfig.version, add(new LotteryResultCallback(this, lotteryNum)));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.explain:
                // Any ExplainWindow the activity already holds is dismissed before a new one is
                // added, so taps do not stack copies.
                mActivity.dismiss(ExplainWindow.class);
                ArrayList<String> tips = new ArrayList<>();
                tips.add(BaseApp.sApp.getString(R.string.lottery_tip_1));
                tips.add(BaseApp.sApp.getString(R.string.lottery_tip_2));
                tips.add(BaseApp.sApp.getString(R.string.lottery_tip_3));
                BasePopupWindow explainDialog = new ExplainWindow(mActivity, tips);
                mActivity.addWindow(explainDialog);
                // The rules popup is anchored to the activity's content view. If that view is not
                // found, the window is still added to the activity but never shown.
                View content = mActivity.getWindow().findViewById(android.R.id.content);
                if (content != null) {
                    explainDialog.showAtLocation(content, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.record:
                View parent = mActivity.findViewById(android.R.id.content);
                // The record window reaches this window's mActivity because it is an inner class.
                // Unlike the rules window, it is not passed to addWindow.
                BasePopupWindow record = new RecordWindow(mActivity);
                record.showAtLocation(parent, Gravity.CENTER, 0, 0);
                break;
            case R.id.lottery1:
                doLottery(1);
                break;
            case R.id.lottery10:
                doLottery(10);
                break;
            default:
                break;
        }
        // Analytics tracking runs after every click, including ids the switch does not handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 指定到的用户的Adapter
     */
    public static class LotteryCarouselAdapter extends BannerAdapter<LotteryLucky, ItemViewHolder> {
        public LayoutInflater mInflater;

        public LotteryCarouselAdapter(Context context) {
            // Passing null as the initial data leaves the banner empty until a list is supplied.
            super(null);
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public ItemViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(mInflater.inflate(R.layout.item_lottery_prize, parent, false));
        }

        @Override
        public void onBindView(ItemViewHolder holder, LotteryLucky data, int position, int size) {
            LotteryLucky item = getData(position);

            // The count gets a multiplication-sign prefix, for example num 5 shows as "×5".
            holder.num.setText("×" + item.num);
            final Context context = holder.itemView.getContext();

            // A name longer than 16 characters keeps its first 16 and gains "...". A 20-character
            // room name becomes 19 characters, and a name of 16 or fewer is shown unchanged.
            String roomName = item.roomName.length() > 16 ? item.roomName.substring(0, 16) + "..." : item.roomName;
            String nickName = item.nickName.length() > 16 ? item.nickName.substring(0, 16) + "..." : item.nickName;
            holder.name.setText(nickName);
            holder.room.setText(roomName);
            Glide.with(context).load(item.prizeIcon).into(holder.prize);
        }
    }

    /**
     * 指定到的用户的ViewHolder
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView prize;
        public TextView room;
        public TextView name;
        public TextView num;

        public ItemViewHolder(View view) {
            super(view);
            num = view.findViewById(R.id.num);
            prize = view.findViewById(R.id.prize);
            room = view.findViewById(R.id.room);
            name = view.findViewById(R.id.name);
        }
    }

    /**
     * 中奖记录
     */
    public class RecordWindow extends BasePopupWindow implements SwipeRefreshLayout.OnRefreshListener {
        public SwipeRefreshLayout mRefresh;
        public TextView mEmptyLabel;
        /**
         * True while a page request is pending. load and the last-row trigger in onBindViewHolder
         * both check it.
         */
        public boolean mLoading;
        /**
         * Once false, load refuses to request more. onRefresh sets it back to true.
         */
        public boolean mHasMore;
        /**
         * The start offset sent with the next page request. A refresh restarts it at 0.
         */
        public int mOffset;
        public RecordAdapter mAdapter;

        public RecordWindow(Context context) {
            super(context);
            setFocusable(true);
            enableDarkTheme(false);
            setAnimationStyle(R.style.AnimLuckyPopup);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_lottery_record, null);
            setContentView(contentView);
            // The record window is a fixed 300dp by 300dp, converted to pixels for the current
            // density.
            setWidth(AppUtils.dip2px(context, 300));
            setHeight(AppUtils.dip2px(context, 300));
            mEmptyLabel = contentView.findViewById(R.id.empty_label);
            mRefresh = contentView.findViewById(R.id.refresh);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(LotteryWindow.this.mActivity);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            mAdapter = new RecordAdapter(LotteryWindow.this.mActivity);
            recyclerView.setAdapter(mAdapter);
            contentView.findViewById(R.id.close).setOnClickListener((v) -> {
                dismiss();
            });
            mRefresh.setOnRefreshListener(this);
            // The first page is requested as soon as the window is built, through the same path a
            // pull-to-refresh takes.
            onRefresh();
        }

        public final void load() {
            // Skips the request while one is pending or after the last page.
            if (mLoading || !mHasMore) return;
            mLoading = true;
            // Any click handler on the empty label is removed while the request is pending.
            mEmptyLabel.setOnClickListener(null);
            // Requests pages of 10 records for the current room, starting at mOffset.
            ApiTools.AudioLive.getLotteryRecordApi(
                    AudioRoomManager.get().room().getRoomId(), mOffset, 10, add(new LotteryRecordLoadCallback(this)));
        }

        @Override
        public void onRefresh() {
            // A pull while a page is loading only hides the spinner. The pending request carries
            // on and no new one is sent.
            if (mLoading) {
                mRefresh.setRefreshing(false);
                return;
            }
            // A swipe has already turned the spinner on. The call from the constructor has not, so
            // the spinner is turned on here.
            if (!mRefresh.isRefreshing()) {
                mRefresh.setRefreshing(true);
            }
            // 重新获取
            mHasMore = true;
            // mHasMore is set back to true so the load() below is not rejected by its own guard.
            mLoading = false;
            if (mAdapter.mData.size() > 0) {
                mAdapter.mData.clear();
                mAdapter.notifyDataSetChanged();
                mOffset = mAdapter.mData.size();
            }
            // Paging restarts from offset 0 whether or not rows were cleared.
            mOffset = 0;
            load();
        }

        public class RecordAdapter extends RecyclerView.Adapter<RecordViewHolder> {
            public LayoutInflater mInflater;
            public List<LotteryResult> mData = new ArrayList<>();

            public RecordAdapter(Context context) {
                mInflater = LayoutInflater.from(context);
            }

            @SuppressLint("InflateParams")
            @NonNull
            @Override
            public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = mInflater.inflate(R.layout.item_lottery_record, parent, false);
                return new RecordViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
                holder.setup(mData.get(position));
                // Binding the last row loads the next page. Example: with 10 rows and more pages,
                // binding position 9 calls load() with the current mOffset. The mLoading check
                // stops repeated binds of that row from sending duplicate requests.
                if (mHasMore && !mLoading && position == getItemCount() - 1 && mData.size() > 0) {
                     load();
                }
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        }

        public class RecordViewHolder extends RecyclerView.ViewHolder {
            public CTextView createAt;
            public ImageView prize;
            public CTextView num;

            public RecordViewHolder(View view) {
                super(view);
                prize = view.findViewById(R.id.prize);
                createAt = view.findViewById(R.id.create_at);
                num = view.findViewById(R.id.num);
            }

            @SuppressLint("SetTextI18n")
            public void setup(LotteryResult item) {
                num.setText("×" + item.num);
                createAt.setText(item.createAt);
                Glide.with(itemView).load(item.icon).into(prize);
            }
        }
    }

    /**
     * Shows the results of a draw. There is one layout for a single prize and a two-column grid
     * for the rest.
     */
    public class ResultWindow extends BasePopupWindow {
        public ResultWindow(Context context, List<LotteryResult> results) {
            super(context);
            setFocusable(true);
            enableDarkTheme(false);
            setAnimationStyle(R.style.AnimLuckyPopup);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            View content;
            LayoutInflater inflater = LayoutInflater.from(context);
            // Only a list of exactly one result uses the single layout. Lists of ten, or even
            // zero, go to the grid branch, and an empty list gives an empty grid.
            if (results.size() == 1) {
                LotteryResult result = results.get(0);
                content = inflater.inflate(R.layout.popup_window_lottery_single_result, null, false);
                // 奖品
                ImageView imageView = content.findViewById(R.id.prize);
                TextView infoLabel = content.findViewById(R.id.info);
                // 数量
                TextView number = content.findViewById(R.id.num);
                number.setText("×" + result.num);
                infoLabel.setText(result.info);
                // TextUtils.isEmpty treats null and "" alike, so the info line is hidden for both.
                infoLabel.setVisibility(TextUtils.isEmpty(result.info) ? View.GONE : View.VISIBLE);
                Glide.with(context).load(result.icon).into(imageView);
            } else {
                content = inflater.inflate(R.layout.popup_window_lottery_mult_result, null, false);
                RecyclerView recyclerView = content.findViewById(R.id.recycler_view);
                // A two-column grid, built with the activity as its context.
                RTLGridLayoutManager layoutManager = new RTLGridLayoutManager(LotteryWindow.this.mActivity, 2);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(new ResultAdapter(LotteryWindow.this.mActivity, results));
            }
            setContentView(content);
            setWidth(AppUtils.dip2px(context, 300));
            setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
            // The close button is looked up after either branch, so both result layouts must
            // contain an R.id.close view.
            content.findViewById(R.id.close).setOnClickListener((v) -> {
                dismiss();
            });
        }

        public class ResultAdapter extends RecyclerView.Adapter<ResultViewHolder> {
            public LayoutInflater mInflater;
            public List<LotteryResult> mData;

            public ResultAdapter(Context context, List<LotteryResult> data) {
                // The caller's list is stored by reference, so the grid shows that same list
                // object.
                mData = data;
                mInflater = LayoutInflater.from(context);
            }

            @SuppressLint("InflateParams")
            @NonNull
            @Override
            public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = mInflater.inflate(R.layout.item_lottery_result, parent, false);
                return new ResultViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
                holder.setup(mData.get(position));
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        }

        public class ResultViewHolder extends RecyclerView.ViewHolder {
            public ImageView prize;
            public CTextView number;

            public ResultViewHolder(View view) {
                super(view);
                number = view.findViewById(R.id.num);
                prize = view.findViewById(R.id.image);
            }

            @SuppressLint("SetTextI18n")
            public void setup(LotteryResult item) {
                // This grid prefixes counts with a plain letter x, while the other views use "×".
                number.setText("x" + item.num);
                Glide.with(itemView).load(item.icon).into(prize);
            }
        }
    }
}
