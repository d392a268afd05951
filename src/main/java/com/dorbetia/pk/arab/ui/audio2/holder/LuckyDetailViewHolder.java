/*
 * Binds a chat row for a lucky-money detail message: the base sender area is filled from the
 * message's sender, and the bill view gets a click listener that holds both this holder and the
 * message.
 */
package com.dorbetia.pk.arab.ui.audio2.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.appsflyer.R;
import com.dorbetia.pk.arab.ui.audio2.bean.LuckyDetailVisible;

public class LuckyDetailViewHolder extends BaseViewHolder<LuckyDetailVisible> {

    /**
     * Clickable view whose listener is replaced on every setup call, so it always refers to the
     * message bound last.
     */
    public TextView bill;

    public LuckyDetailViewHolder(FragmentActivity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        TextView title = itemView.findViewById(R.id.message);
        bill = itemView.findViewById(R.id.bill);
    }

    @Override
    public void setup(LuckyDetailVisible luckyDetailVisible) {
        configBaseUI(luckyDetailVisible.getSender());
        bill.setOnClickListener(new LuckyDetailViewHolderClickListener(this, luckyDetailVisible));
    }
}
