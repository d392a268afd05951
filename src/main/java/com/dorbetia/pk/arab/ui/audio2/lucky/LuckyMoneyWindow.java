/*
 * Popup for sending a lucky-money packet in an audio room. The user picks one of four coin tiers;
 * tier values come from a locally stored string, and each tier has a free-count badge. Free counts
 * are loaded from the server on creation and on pull-to-refresh. The send button uses the selected
 * tier value and whether a free share exists for it, hides itself behind a progress bar and hands
 * the result to a callback that holds this window. Dismissing the window also closes any
 * explanation window it opened.
 */
package com.dorbetia.pk.arab.ui.audio2.lucky;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.pk.arab.widgets.ExplainWindow;
import com.facebook.login.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LuckyMoneyWindow extends BasePopupWindow implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public TextView mSend;
    public BaseActivity mContext;
    public ProgressBar mProgressBar;
    public static final String COINS_KEY = "lucky_package_coins";
    //免费份数
    public SparseIntArray mFreeLuckyCount = new SparseIntArray();
    //免费份数标识
    public SparseArray<TextView> mFreeCounts = new SparseArray<>();
    //当前选中的价格
    public int mSelectedDiamond = 0;
    public List<View> mDiamonds = new ArrayList<>();
    public List<CTextView> mDiamondValue = new ArrayList<>();
    /**
     * After the constructor it holds at least four values; the first four line up by index with
     * mDiamonds and mDiamondValue.
     */
    public List<Integer> mCoinValues = new ArrayList<>();
    public SwipeRefreshLayout mRefresh;

    public LuckyMoneyWindow(BaseActivity context) {
        super(context);
        mContext = context;
        this.setFocusable(true);
        enableDarkTheme(false);

        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_lucky_money, null);
        this.setContentView(contentView);
        setWidth(AppUtils.dip2px(BaseApp.sApp, 314f));
        setHeight(AppUtils.dip2px(BaseApp.sApp, 500f));

        mRefresh = contentView.findViewById(R.id.refresh_layout);

        mDiamonds.add(contentView.findViewById(R.id.indicator_0));
        mDiamonds.add(contentView.findViewById(R.id.indicator_1));
        mDiamonds.add(contentView.findViewById(R.id.indicator_2));
        mDiamonds.add(contentView.findViewById(R.id.indicator_3));

        mDiamondValue.add(contentView.findViewById(R.id.count_0));
        mDiamondValue.add(contentView.findViewById(R.id.count_1));
        mDiamondValue.add(contentView.findViewById(R.id.count_2));
        mDiamondValue.add(contentView.findViewById(R.id.count_3));

        mSend = contentView.findViewById(R.id.send);
        mProgressBar = contentView.findViewById(R.id.progress_bar);

        contentView.findViewById(R.id.close).setOnClickListener(this);
        contentView.findViewById(R.id.question).setOnClickListener(this);
        mSend.setOnClickListener(this);

        // The stored value is a ';'-separated list of integers, for example "50;100;500"; entries
        // that fail to parse are skipped.
        String coinsJson = Utils.getValueFromLocal(COINS_KEY);
        String[] coinsStr = coinsJson.split(";");
        mCoinValues = new ArrayList<>();
        for (String coinStr : coinsStr) {
            try {
                Integer coin = Integer.valueOf(coinStr);
                mCoinValues.add(coin);
            } catch (Exception ignored) {
            }
        }
        // With nothing usable stored, a default set of four tiers is used instead.
        if (mCoinValues.isEmpty()) {
            mCoinValues.add(50);
            mCoinValues.add(100);
            mCoinValues.add(500);
            mCoinValues.add(1000);
        }
        // 不足四档时用最后一档补齐
        for (int i = mCoinValues.size(); i < 4; i++) {
            // Padding repeats the last value, so a stored "50;100" becomes 50, 100, 100, 100.
            Integer value = mCoinValues.get(mCoinValues.size() - 1);
            mCoinValues.add(value);
        }
        for (int i = 0; i < 4; i++) {
            mDiamondValue.get(i).setText(mCoinValues.get(i).toString());
        }

        // Badges are keyed by coin value, not by index, so equal tier values share one key and the
        // later put replaces the earlier view.
        mFreeCounts.put(mCoinValues.get(0), contentView.findViewById(R.id.free_0));
        mFreeCounts.put(mCoinValues.get(1), contentView.findViewById(R.id.free_1));
        mFreeCounts.put(mCoinValues.get(2), contentView.findViewById(R.id.free_2));
        mFreeCounts.put(mCoinValues.get(3), contentView.findViewById(R.id.free_3));

        // The first tier starts selected, so mSelectedDiamond holds its value rather than 0.
        selectedDiamond(0);

        for (int i = 0; i < mDiamonds.size(); i++) {
            mDiamonds.get(i).setOnClickListener(new LuckyMoneyWindowDiamondClickListener(this, i));
        }
        mRefresh.setOnRefreshListener(this);
        // Free counts are requested right away, with the refresh spinner shown.
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also closes an explanation window opened by the question button, so it doesn't stay on
        // screen after this popup.
        mContext.dismiss(ExplainWindow.class);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.send:
                // mSelectedDiamond is 0 only when the chosen tier's value is itself 0, since
                // selection always copies a tier value.
                if (mSelectedDiamond == 0) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.lucky_money_choose_diamond);
                } else {
                    // A missing key reads as 0, so a tier with no loaded free count is sent as
                    // paid.
                    boolean isFree = mFreeLuckyCount.get(mSelectedDiamond) > 0;

                    // Hiding the button blocks repeat taps while the request runs.
                    mSend.setVisibility(View.INVISIBLE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    AudioRoomManager.get().consume()
                        .sendLuckyMoney(mSelectedDiamond,
                            isFree,
                            add(new LuckyMoneySendCallback(this))
                        );
                }
                break;
            case R.id.question:
                // Any earlier explanation window is closed first so only one is shown; the new one
                // is registered with the activity through addWindow.
                mContext.dismiss(ExplainWindow.class);
                ArrayList<String> tips = new ArrayList<>();
                tips.add(BaseApp.sApp.getString(R.string.lucky_money_tip_1));
                tips.add(BaseApp.sApp.getString(R.string.lucky_money_tip_2));
                tips.add(BaseApp.sApp.getString(R.string.lucky_money_tip_3));
                tips.add(BaseApp.sApp.getString(R.string.lucky_money_tip_4));
                BasePopupWindow window = new ExplainWindow(mContext, tips);
                mContext.addWindow(window);
                View parent = mContext.getWindow().findViewById(android.R.id.content);
                // The window is shown at the bottom only if the activity's content view is found.
                if (parent != null){
                    window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on only when it isn't already running, which covers both a user swipe
        // and the call from the constructor.
        if (!mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(true);
        }
        ApiTools.AudioLive.loadFreeBagApi(add(new LuckyMoneyFreeCountsCallback(this)));
    }

    public final void selectedDiamond(int index) {
        // Stores the tier's coin value, not its index, and marks only the view at that index as
        // selected.
        mSelectedDiamond = mCoinValues.get(index);
        for (int i = 0; i < mDiamonds.size(); i++) {
            mDiamonds.get(i).setSelected(i == index);
        }
    }
}
