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

/**
 * Popup for picking one of four coin amounts and sending lucky money. It shows how many free bags
 * remain per amount and reloads them on pull-to-refresh.
 */
public class LuckyMoneyWindow extends BasePopupWindow implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String COINS_KEY = "lucky_package_coins";
    public TextView mSend;
    public List<View> mDiamonds = new ArrayList<>();
    public List<CTextView> mDiamondValue = new ArrayList<>();
    public SparseArray<TextView> mFreeCounts = new SparseArray<>();
    public SparseIntArray mFreeLuckyCount = new SparseIntArray();
    /**
     * Holds the selected coin value, not its index. The value 0 makes Send show a toast instead of
     * sending.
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
        View contentView = LayoutInflater.from(context).inflate(2131493444, null);
        setContentView(contentView);
        setWidth(AppUtils.dip2px(BaseApp.sApp, 314));
        setHeight(AppUtils.dip2px(BaseApp.sApp, 500));

        mRefresh = contentView.findViewById(2131297718);
        mDiamonds.add(contentView.findViewById(2131296980));
        mDiamonds.add(contentView.findViewById(2131296981));
        mDiamonds.add(contentView.findViewById(2131296982));
        mDiamonds.add(contentView.findViewById(2131296983));

        mDiamondValue.add(contentView.findViewById(2131296603));
        mDiamondValue.add(contentView.findViewById(2131296604));
        mDiamondValue.add(contentView.findViewById(2131296605));
        mDiamondValue.add(contentView.findViewById(2131296606));

        mSend = contentView.findViewById(2131297849);

        mProgressBar = contentView.findViewById(R.id.progress_bar);

        contentView.findViewById(2131296545).setOnClickListener(this);
        contentView.findViewById(2131297682).setOnClickListener(this);
        mSend.setOnClickListener(this);

        // read
        String coins = Utils.getValueFromLocal(COINS_KEY);
        // The stored value is ';'-separated integers, for example "50;100;500;1000". Entries that
        // fail to parse are skipped.
        String[] split = coins.split(";");
        mCoinValues = new ArrayList<>();
        for (String s : split) {
            try {
                Integer coin = Integer.valueOf(s);
                mCoinValues.add(coin);
            } catch (Exception ignore) {

            }
        }
        // The defaults apply only when no entry parsed.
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
        mFreeCounts.put(mCoinValues.get(0), contentView.findViewById(2131296884));
        mFreeCounts.put(mCoinValues.get(1), contentView.findViewById(2131296885));
        mFreeCounts.put(mCoinValues.get(2), contentView.findViewById(2131296886));
        mFreeCounts.put(mCoinValues.get(3), contentView.findViewById(2131296887));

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
        onRefresh();
    }

    @SuppressLint("SetTextI18n")
    public final void configFreeBag(List<LuckyBag> luckyBags) {
        // Cleared first so that amounts missing from the new response read 0 and their labels
        // hide. If a coin repeats in luckyBags, the last number wins.
        mFreeLuckyCount.clear();
        if (luckyBags != null && luckyBags.size() > 0) {
            for (LuckyBag luckyBag : luckyBags) {
                mFreeLuckyCount.put(luckyBag.coin, luckyBag.number);
            }
        }

        for (int i = 0; i < mFreeCounts.size(); i++) {
            int value = mFreeCounts.keyAt(i);
            TextView textView = mFreeCounts.get(value);
            // SparseIntArray returns 0 for an absent key, so that amount's label hides.
            int freeCount = mFreeLuckyCount.get(value);
            textView.setVisibility(freeCount > 0 ? View.VISIBLE : View.GONE);
            textView.setText("×" + freeCount);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also closes any ExplainWindow opened from this popup.
        mContext.dismiss(ExplainWindow.class);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131297682:
                // Closes the previous explain window so only one is open at a time. The new one is
                // registered with the activity even when the content view is not found and it is
                // not shown.
                mContext.dismiss(ExplainWindow.class);
                ArrayList<String> explains = new ArrayList<>();
                explains.add(BaseApp.sApp.getString(2131821455));
                explains.add(BaseApp.sApp.getString(2131821456));
                explains.add(BaseApp.sApp.getString(2131821457));
                explains.add(BaseApp.sApp.getString(2131821458));
                ExplainWindow explainWindow = new ExplainWindow(mContext, explains);
                mContext.addWindow(explainWindow);
                View parent = mContext.getWindow().findViewById(android.R.id.content);
                if (parent != null) {
                    explainWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                }
                break;
            case 2131296545:
                dismiss();
                break;
            case 2131297849:
                if (mSelectedDiamond == 0) {
                    AppUtils.showLongToast(BaseApp.sApp, 2131821792);
                } else {
                    int freeCount = mFreeLuckyCount.get(mSelectedDiamond);
                    // Sends as free whenever at least one free bag remains for the selected
                    // amount.
                    final boolean free = freeCount > 0;
                    // Swaps Send for the spinner until the callback restores it, blocking repeat
                    // taps.
                    mSend.setVisibility(View.INVISIBLE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    AudioRoomManager.get().consume().sendLuckyMoney(mSelectedDiamond, free, add((Action1<Integer>) code -> {
                        // Results that arrive after the popup closed are ignored, analytics
                        // included.
                        if (isShowing()) {
                            mSend.setVisibility(View.VISIBLE);
                            mProgressBar.setVisibility(View.INVISIBLE);
                            RoomSaDataUtils.INSTANCE.onLuckyMonkey(code == 0, mSelectedDiamond, String.valueOf(code));
                            // On other non-zero codes except 20026, the popup stays open with Send
                            // restored.
                            if (code == 0) {
                                AppsFlyerManager.INSTANCE.trackLuckyMoney();
                                dismiss();
                            } else if (code == 20026) {
                                dismiss();
                                if (mContext.isSafe()) {
                                    // The cast throws unless the host is AudioLiveActivity. After
                                    // a purchase that returns non-null info, the lucky-money panel
                                    // opens again.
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
        // A swipe already shows the spinner. This covers the direct call from the constructor.
        if (!mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(true);
        }
        ApiTools.AudioLive.loadFreeBagApi(add((Action2<Integer, List<LuckyBag>>) (errorCode, luckyBags) -> {
            mRefresh.setRefreshing(false);
            // Runs on error too. A null list hides every free-count label.
            configFreeBag(luckyBags);
            if (errorCode != 0) {
                AppUtils.showLongToast(BaseApp.sApp, 2131821183);
            }
        }));
    }

    public final void selectedDiamond(int index) {
        // index must be 0 to 3, matching mDiamonds.
        mSelectedDiamond = mCoinValues.get(index);
        for (int i = 0; i < mDiamonds.size(); i++) {
            mDiamonds.get(i).setSelected(i == index);
        }
    }
}
