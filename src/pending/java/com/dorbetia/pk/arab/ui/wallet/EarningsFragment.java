/*
 * Shows the user's real bounty earnings from the shared wallet LiveData and offers two actions:
 * converting the earnings to diamonds and opening the bill history. onCreateView binds the views
 * and hides the conversion entry for some accounts. onActivityCreated then starts observing the
 * wallet and registers the click listener, so it relies on the views already being bound. Every
 * click is also reported to the Sensors Data analytics tracker.
 */
package com.dorbetia.pk.arab.ui.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BaseFragment;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.WalletInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.WalletManager;
import com.dorbetia.pk.arab.ui.splash.BillsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.Locale;

public class EarningsFragment extends BaseFragment implements View.OnClickListener {
    public TextView mEarning;
    public TextView mDiamonds;
    public View mBillBtn;

    public static EarningsFragment newInstance(){
        return new EarningsFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observer is bound to the fragment's lifecycle, and a null wallet value leaves the
        // previous text in place.
        WalletManager.get(getActivity()).getWallet().observe(this, walletInfo -> {
            if (walletInfo != null) {
                // Locale.ENGLISH keeps Western digits whatever the device locale is, so 1250 is
                // shown as "1250".
                mEarning.setText(String.format(Locale.ENGLISH, "%d", walletInfo.bountyReal));//显示实际收益的赏金
            }
        });
        mDiamonds.setOnClickListener(this);//点击兑换为钻石
        mBillBtn.setOnClickListener(this);//点击进入账单
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int vId = v.getId();
        Activity activity = getActivity();
        if (vId == R.id.tv_diamonds){// 点击兑换为钻石
            if (activity != null){
                // Reads the cached value instead of waiting for the observer, so a wallet that has
                // not loaded yet counts as not eligible.
                WalletInfo walletInfo = WalletManager.get(BaseApp.sApp).getWallet().getValue();
                // Conversion needs more than 10: a bountyReal of 10 shows the error toast, and 11
                // opens ConversionActivity.
                if (walletInfo != null && walletInfo.bountyReal > 10) {
                    activity.startActivity(new Intent(activity, ConversionActivity.class));
                } else {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.conversion_diamonds_error);//兑换失败
                }
            }
        }else if(vId == R.id.tv_record) {// 点击进入账单
            Intent intent = new Intent(getContext(), BillsActivity.class);
            intent.putExtra("FROM", "FROM_GOLD_COIN");// intent的携带数据
            this.startActivity(intent);
        }
        // Tracking runs on every click, including clicks on ids that neither branch handles.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earnings, container, false);
        mEarning = view.findViewById(R.id.tv_earnings);//展示收益金额
        mDiamonds = view.findViewById(R.id.tv_diamonds);//兑换为钻石
        mBillBtn = view.findViewById(R.id.tv_record);//查看账单
        // The account is read only once, when the view is created, so a later change to the
        // account info does not show or hide the conversion entry again.
        AccountInfo accountInfo = AccountManager.get().getAccountInfo().getValue();
        // 无账号信息或用户类型为 1 时隐藏兑换入口
        if (accountInfo == null || accountInfo.isUserType(1)){
            mDiamonds.setVisibility(View.GONE);
        }
        return view;
    }
}
