/*
 * Popup for sending lucky money in an audio room: the user picks one of four coin amounts and taps
 * send. The amounts come from a semicolon-separated string stored under COINS_KEY, fall back to
 * defaults, and are padded to four entries. Those four amounts label the tiles and key the
 * free-count badges. onRefresh loads free bag counts into mFreeLuckyCount, and the send click uses
 * the count for the selected amount to mark the request as free. mCoinValues must be complete
 * before the constructor sets up the tiles, the badges and the first selection.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.annotation.SuppressLint;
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
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.LuckyBag;
import com.dorbetia.pk.arab.bean.RechargeInfo;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.room.RoomSaDataUtils;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.pk.arab.widgets.ExplainWindow;
import com.dorbetia.sawa.manager.AppsFlyerManager;
import com.facebook.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LuckyMoneyWindow extends BasePopupWindow implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Local storage key whose value lists the tile amounts separated by semicolons, for example
     * "50;100;500;1000".
     */
    public static final String COINS_KEY = "lucky_package_coins";
    public TextView mSend;
    /**
     * Tile views and their labels follow the order of mCoinValues, so index i in each list belongs
     * to the same tile.
     */
    public List<View> mDiamonds = new ArrayList<>();
    public List<CTextView> mDiamondValue = new ArrayList<>();
    /**
     * Free-count badge views, keyed by coin amount, not by tile index.
     */
    public SparseArray<TextView> mFreeCounts = new SparseArray<>();
    /**
     * Free bag count per coin amount from the last refresh. An amount that is missing reads as 0.
     */
    public SparseIntArray mFreeLuckyCount = new SparseIntArray();
    /**
     * Holds the coin amount of the selected tile, not its index.
     */
    public int mSelectedDiamond = 0;
    public BaseActivity mContext;
    public SwipeRefreshLayout mRefresh;
    public List<Integer> mCoinValues = new ArrayList<>();
    public ProgressBar mProgressBar;

    @SuppressLint("InflateParams")
    public LuckyMoneyWindow(BaseActivity context) {
        super(context);
        mContext = context;
        setFocusable(true);
        enableDarkTheme(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = LayoutInflater.from(context).inflate(R.layout.window_lucky_money, null);
        setContentView(contentView);
        setWidth(AppUtils.dip2px(BaseApp.sApp, 314));
        setHeight(AppUtils.dip2px(BaseApp.sApp, 500));

        mRefresh = contentView.findViewById(R.id.left_to_right);
        mDiamonds.add(contentView.findViewById(R.id.finger_game));
        mDiamonds.add(contentView.findViewById(R.id.first_charge_comment1));
        mDiamonds.add(contentView.findViewById(R.id.first_charge_comment2));
        mDiamonds.add(contentView.findViewById(R.id.first_charge_entry));

        mDiamondValue.add(contentView.findViewById(R.id.card4));
        mDiamondValue.add(contentView.findViewById(R.id.card5));
        mDiamondValue.add(contentView.findViewById(R.id.card6));
        mDiamondValue.add(contentView.findViewById(R.id.cardBackground));

        mSend = contentView.findViewById(R.id.lucky_money_detail);

        mProgressBar = contentView.findViewById(R.id.progress_bar);

        contentView.findViewById(R.id.btn_goto_salon).setOnClickListener(this);
        contentView.findViewById(R.id.layout_title_bar).setOnClickListener(this);
        mSend.setOnClickListener(this);

        // read
        String coins = Utils.getValueFromLocal(COINS_KEY);
        // Entries that do not parse as integers are skipped, so "100;abc;300" gives [100, 300].
        String[] split = coins.split(";");
        mCoinValues = new ArrayList<>();
        for (String s : split) {
            try {
                Integer coin = Integer.valueOf(s);
                mCoinValues.add(coin);
            } catch (Exception ignore) {

            }
        }
        // Defaults used when no entry parsed.
        if (mCoinValues.isEmpty()) {
            mCoinValues.add(50);
            mCoinValues.add(100);
            mCoinValues.add(500);
            mCoinValues.add(1000);
        }
        // 补位
        for (int i = 0, length = 4 - mCoinValues.size(); i < length; i++) {
            mCoinValues.add(mCoinValues.get(mCoinValues.size() - 1));
        }

        // read
        for (int i = 0; i < 4; i++) {
            mDiamondValue.get(i).setText(mCoinValues.get(i).toString());
        }
        // free count
        mFreeCounts.put(mCoinValues.get(0), contentView.findViewById(R.id.edit_query));
        mFreeCounts.put(mCoinValues.get(1), contentView.findViewById(R.id.edit_text));
        mFreeCounts.put(mCoinValues.get(2), contentView.findViewById(R.id.elastic));
        mFreeCounts.put(mCoinValues.get(3), contentView.findViewById(R.id.em_bigview_TextView));

        // Selects the first tile, so mSelectedDiamond holds a real amount before any click.
        selectedDiamond(0);
        for (int i = 0; i < mDiamonds.size(); i++) {
            final int index = i;
            mDiamonds.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    selectedDiamond(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        mRefresh.setOnRefreshListener(this);
        // Starts the first free bag load while the window is being built.
        onRefresh();
    }

    @SuppressLint("SetTextI18n")
    public final void configFreeBag(List<LuckyBag> luckyBags) {
        // Clearing first means an amount missing from the new reply falls back to 0 instead of
        // keeping its old count.
        mFreeLuckyCount.clear();
        if (luckyBags != null && luckyBags.size() > 0) {
            for (LuckyBag luckyBag : luckyBags) {
                // If the reply repeats a coin, the later number overwrites the earlier one.
                mFreeLuckyCount.put(luckyBag.coin, luckyBag.number);
            }
        }

        for (int i = 0; i < mFreeCounts.size(); i++) {
            int value = mFreeCounts.keyAt(i);
            TextView textView = mFreeCounts.get(value);
            // Example: bags [{coin 100, number 2}] show "×2" on the 100 badge and hide the others,
            // whose count reads 0.
            int freeCount = mFreeLuckyCount.get(value);
            textView.setVisibility(freeCount > 0 ? View.VISIBLE : View.GONE);
            textView.setText("×" + freeCount);
        }
    }

    @Override
    public void dismiss() {
        // Also passes ExplainWindow.class to the activity's dismiss, so an explanation popup
        // opened from the title bar closes together with this window.
        super.dismiss();
        mContext.dismiss(ExplainWindow.class);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_title_bar:
                // The previous explanation popup is dismissed before a new one is built from the
                // four explain strings, registered with addWindow and shown at the bottom of the
                // activity's content view. If that view is not found, the popup is registered but
                // not shown.
                mContext.dismiss(ExplainWindow.class);
                ArrayList<String> explains = new ArrayList<>();
                explains.add(BaseApp.sApp.getString(R.string.lucky_money_explain_1));
                explains.add(BaseApp.sApp.getString(R.string.lucky_money_explain_2));
                explains.add(BaseApp.sApp.getString(R.string.lucky_money_explain_3));
                explains.add(BaseApp.sApp.getString(R.string.lucky_money_explain_4));
                ExplainWindow explainWindow = new ExplainWindow(mContext, explains);
                mContext.addWindow(explainWindow);
                View parent = mContext.getWindow().findViewById(android.R.id.content);
                if (parent != null) {
                    explainWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.btn_goto_salon:
                dismiss();
                break;
            case R.id.lucky_money_detail:
                // mSelectedDiamond is an amount, so this branch runs only when the selected tile's
                // configured amount is 0.
                if (mSelectedDiamond == 0) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.lucky_money_select_amount);
                } else {
                    int freeCount = mFreeLuckyCount.get(mSelectedDiamond);
                    // The request is free when the last refresh reported at least one free bag for
                    // this amount.
                    final boolean free = freeCount > 0;
                    // Swaps the send button for the progress bar while the request runs.
                    mSend.setVisibility(View.INVISIBLE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    AudioRoomManager.get().consume().sendLuckyMoney(mSelectedDiamond, free, add((Action1<Integer>) code -> {
                        // The callback touches the views only while the window is still showing.
                        // After the window has closed, the reply is ignored.
                        if (isShowing()) {
                            mSend.setVisibility(View.VISIBLE);
                            mProgressBar.setVisibility(View.INVISIBLE);
                            RoomSaDataUtils.INSTANCE.onLuckyMonkey(code == 0, mSelectedDiamond, String.valueOf(code));
                            if (code == 0) {
                                AppsFlyerManager.INSTANCE.trackLuckyMoney();
                                dismiss();
                            } else if (code == 20026) {
                                dismiss();
                                if (mContext.isSafe()) {
                                    final AudioLiveActivity activity = (AudioLiveActivity) mContext;
                                    activity.showPurchaseDialog(true, (Action1<RechargeInfo>) rechargeInfo -> {
                                        if (rechargeInfo != null && activity.isSafe()) {
                                            activity.showLuckyMoney();
                                        }
                                    });
                                }
                            }
                        }
                    }));
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRefresh() {
        // A swipe has already set the refreshing state, but the constructor's direct call needs
        // the spinner turned on here.
        if (!mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(true);
        }
        ApiTools.AudioLive.loadFreeBagApi(add((Action2<Integer, List<LuckyBag>>) (errorCode, luckyBags) -> {
            // The spinner stops and the badges are rebuilt on every reply, including a failed one.
            // A null list hides all badges.
            mRefresh.setRefreshing(false);
            configFreeBag(luckyBags);
            if (errorCode != 0) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.lucky_money_send_failed);
            }
        }));
    }

    public final void selectedDiamond(int index) {
        // Precondition: index is 0 to 3, matching the four tiles. Only the tile at index is marked
        // selected.
        mSelectedDiamond = mCoinValues.get(index);
        for (int i = 0; i < mDiamonds.size(); i++) {
            mDiamonds.get(i).setSelected(i == index);
        }
    }
}
