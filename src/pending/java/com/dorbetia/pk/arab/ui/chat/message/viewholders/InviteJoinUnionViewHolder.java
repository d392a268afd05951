/*
 * Renders an invitation to join a union. A label shows the union name, and a title sentence
 * colours the sender's name and the union name teal with the rest black. setup decodes the message
 * into mCmdBean and fills both texts. A tap on the invitation layout opens that union's detail
 * page by its gid. Other taps fall back to the base avatar handling.
 */
package com.dorbetia.pk.arab.ui.chat.message.viewholders;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.ui.union.UnionDetailActivity;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.facebook.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class InviteJoinUnionViewHolder extends BaseMessageViewHolder {
    public TextView mTitle;
    public TextView mLabel;
    public ChatCmdBean mCmdBean;

    public InviteJoinUnionViewHolder(FragmentActivity activity, IMConversation EMConversation, @NonNull View itemView) {
        super(activity, EMConversation, itemView);
        itemView.findViewById(R.id.invitation_join_union).setVisibility(View.VISIBLE);
        View group = itemView.findViewById(R.id.invitation_join_union);
        mTitle = group.findViewById(R.id.fl_title);
        mLabel = group.findViewById(R.id.join_union_label);
        group.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.invitation_join_union) {
            // The union page opens only when the inherited mAccount is set. It reads gid from the
            // bean that setup stored.
            if (mAccount != null) {
                UnionDetailActivity.startUnionDetail(mActivity, mCmdBean.gid);
            }
        } else {
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setup(@NotNull IMMessage IMMessage, @NotNull AccountInfo myInfo, @NotNull AccountInfo peerInfo) {
        super.setup(IMMessage, myInfo, peerInfo);
        mCmdBean = IMMessageUtil.messageToCmd(IMMessage);
        if (mCmdBean == null) {
            throw new IllegalArgumentException("cmd bean should not be null");
        }
        String nickName = peerInfo.nickName;
        // Only the nickname is truncated, to 15 characters plus "...". The union name is used in
        // full in both texts.
        if (nickName.length() > 15) {
            nickName = nickName.substring(0, 15) + "...";
        }
        mLabel.setText(BaseApp.sApp.getString(R.string.union_invite_label, mCmdBean.unionName));

        String text = BaseApp.sApp.getString(R.string.union_invite_text);
        // position of the union name once the 4-char "%1$s" placeholder is replaced by the nickname
        int start1 = text.indexOf("%2$s") - 4;
        // start2 is where the union name begins in the formatted text. The spans below also assume
        // the nickname starts at index 0. For a template such as "%1$s invited you to join %2$s",
        // "%2$s" sits at 25. With the name "Sam", start1 = 21 and start2 = 24, which is exactly
        // where the union name starts.
        int start2 = start1 + nickName.length();
        // Formats with a fixed English locale rather than the device default.
        String text2 = String.format(Locale.ENGLISH, text, nickName, mCmdBean.unionName);
        SpannableString spannableString = new SpannableString(text2);
        int color1 = Color.BLACK;
        int color2 = 0xFF177E73;
        spannableString.setSpan(new ForegroundColorSpan(color2), 0, nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Black covers the text between the name and the union name, and the tail after the union
        // name.
        spannableString.setSpan(new ForegroundColorSpan(color1), nickName.length(), start2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(color2), start2, start2 + mCmdBean.unionName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(color1), start2 + mCmdBean.unionName.length(), text2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mTitle.setText(spannableString);
    }
}
