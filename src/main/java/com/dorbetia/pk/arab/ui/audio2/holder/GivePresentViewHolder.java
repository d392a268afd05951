/*
 * Renders a gift event: the sender in the shared header, the gift count, the receiver's name and
 * the gift icon, with the receiver highlighted when it is the signed-in user.
 */
package com.dorbetia.pk.arab.ui.audio2.holder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.appsflyer.R;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.ui.audio2.bean.GivePresentVisible;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.base.extension.NumExtKt;
import com.bumptech.glide.Glide;

public class GivePresentViewHolder extends BaseViewHolder<GivePresentVisible> {
    public TextView mCount;
    public TextView mReceiver;
    public ImageView mPresentIcon;

    public GivePresentViewHolder(FragmentActivity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void initView(View inflateView) {
        super.initView(inflateView);
        mCount = inflateView.findViewById(R.id.count);
        mReceiver = inflateView.findViewById(R.id.receiver);
        mPresentIcon = inflateView.findViewById(R.id.present_icon);
        TextView send = inflateView.findViewById(R.id.send);
    }

    @Override
    public void setup(GivePresentVisible data) {
        configBaseUI(data.getSender());
        // The count is the number followed by x, so a num of 5 shows "5x".
        mCount.setText(data.getPresentMsg().num + "x");
        String nickname = Utils.getNickname(data.getReceiver().nickName);
        mReceiver.setText(nickname);
        // When the viewer is the receiver, their name gets a highlight colour on a rounded 4 dp
        // background. Otherwise both are reset, which a recycled row needs in order to drop an
        // earlier highlight.
        if (data.getReceiver().uid==AccountManager.get().getUid()){
            mReceiver.setTextColor(Color.parseColor("#25fedc"));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(NumExtKt.getDpf(4));
            drawable.setColor(0xCC6000b3);
            mReceiver.setBackground(drawable);
        } else {
            mReceiver.setTextColor(Color.WHITE);
            mReceiver.setBackground(null);
        }
        // Glide rejects loads bound to a destroyed activity, so the icon load is skipped while the
        // activity is finishing or gone; the text above is still updated.
        if (mActivity == null || mActivity.isDestroyed() || mActivity
                .isFinishing()) return;
        Glide.with(mActivity).load(data.getPresentMsg().icon).into(mPresentIcon);

    }
}
