/*
 * Shows one lucky money item whose accept button reflects whether it can still be opened. setup
 * stores the data, draws the sender through the base class and sets the button's state. A click
 * sends that stored data to AudioLiveActivity, so a click before setup sends null.
 */
package com.dorbetia.pk.arab.ui.audio2.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.manager.live2.Theme;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.bean.LuckyVisible;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LuckyMoneyViewHolder extends BaseViewHolder<LuckyVisible> implements View.OnClickListener {
    public TextView mTitle;
    public TextView mAccept;
    public LuckyVisible mData;

    public LuckyMoneyViewHolder(FragmentActivity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mTitle = view.findViewById(R.id.title);
        mAccept = view.findViewById(R.id.accept);
        mAccept.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the accept button is handled, and the analytics call after the switch runs for
        // every click.
        switch (v.getId()){
            case R.id.accept:
                // In any other activity the click does nothing except the tracking call.
                if (mActivity instanceof AudioLiveActivity){
                    ((AudioLiveActivity)mActivity).acceptLuckyMoney(mData);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Adds nothing to the base theme handling.
     */
    @Override
    public void onChanged(Theme theme) {
        super.onChanged(theme);
    }

    @Override
    public void setup(LuckyVisible data) {
        mData = data;
        configBaseUI(data.getSender());
        // When the item can't be opened, the button is disabled and changes its label and colour.
        if (!data.isValidToOpen()) {
            mAccept.setEnabled(false);
            mAccept.setText(R.string.live_luaky_money_used);
            // White at about 60% alpha (0x99 of 0xFF).
            mAccept.setTextColor(0x99FFFFFF);
        } else {
            mAccept.setEnabled(true);
            mAccept.setText(R.string.report_money);
            mAccept.setTextColor(Color.WHITE);
        }
    }
}
