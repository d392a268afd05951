/*
 * Binds a dice-result chat row: the base area shows the room owner, the bill view opens the
 * detail, and the title and the bill's visibility depend on how many users took part.
 */
package com.dorbetia.pk.arab.ui.audio2.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.appsflyer.R;
import com.dorbetia.pk.arab.ui.audio2.bean.ResultDiceVisible;

public class ResultDiceViewHolder extends BaseViewHolder<ResultDiceVisible> {

    public TextView title;
    public TextView bill;

    public ResultDiceViewHolder(FragmentActivity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        title = itemView.findViewById(R.id.message);
        bill = itemView.findViewById(R.id.bill);
    }

    @Override
    public void setup(ResultDiceVisible visible) {
        // The header is filled from the room owner, not from a per-message sender.
        configBaseUI(visible.roomOwner);

        // Opens the dice result detail for this message's dice.
        bill.setOnClickListener(new ResultDiceViewHolderClickListener(this, visible));

        //只有一人时无输赢
        if (visible.users.size() == 1) {
            // Both branches set the visibility and the title, so a reused holder switches fully
            // between the one-player and the multi-player layout.
            bill.setVisibility(View.GONE);
            title.setText(R.string.dice_result_one_player);
        } else {
            bill.setVisibility(View.VISIBLE);
            title.setText(R.string.dice_result_win);
        }
    }
}
