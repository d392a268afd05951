/*
 * Binds a chat row for a mystery-box gift. Setup fills the sender area through the base class,
 * then shows the gift count, the receiver's nickname, a fixed description string and the gift
 * icon. Views are looked up once in initView and reused on each setup call.
 */
package com.dorbetia.pk.arab.ui.audio2.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.ui.audio2.bean.GivePresentVisible;
import com.dorbetia.pk.arab.utils.Utils;
import com.bumptech.glide.Glide;

public class MysteryBoxViewHolder extends BaseViewHolder<GivePresentVisible> {

    public TextView mCount;
    public TextView mReceiver;
    public ImageView mPresentIcon;
    public TextView mDesc;

    public MysteryBoxViewHolder(FragmentActivity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        mCount = itemView.findViewById(R.id.count);
        mReceiver = itemView.findViewById(R.id.receiver);
        mPresentIcon = itemView.findViewById(R.id.present_icon);
        mDesc = itemView.findViewById(R.id.tv_desc);
    }

    @Override
    public void setup(GivePresentVisible visible) {
        configBaseUI(visible.getSender());
        int count = visible.getPresentMsg().num;
        // Counts of zero or less are shown as one, so a count of 0 becomes "1x" while 5 stays
        // "5x".
        mCount.setText((count > 0 ? count : 1) + "x");

        String nickname = Utils.getNickname(visible.getReceiver().nickName);
        mDesc.setText(mPresentIcon.getResources().getString(R.string.mystery_box_desc));
        mReceiver.setText(nickname);

        // The receiver is highlighted only when it is the logged-in account; the else branch
        // resets both text colour and background, so a holder bound again for another message
        // doesn't keep an earlier highlight.
        if (visible.getReceiver().uid == AccountManager.get().getUid()) {
            mReceiver.setTextColor(Color.parseColor("#25fedc"));
            mReceiver.setBackgroundColor(Color.parseColor("#CC6000b3"));
        } else {
            mReceiver.setTextColor(Color.parseColor("#80FFFFFF"));
            mReceiver.setBackgroundColor(Color.TRANSPARENT);
        }

        // Glide is tied to the activity here, so the icon load follows that activity's lifecycle.
        Glide.with(mActivity).load(visible.getPresentMsg().icon).into(mPresentIcon);
    }
}
