/*
 * Renders a chat row reminding the user about following the peer, with the peer's name coloured
 * inside a localized sentence and a follow button. setup, after the base date/avatar handling,
 * builds the coloured sentence. onAccountChanged updates the button from the peer's follow flag.
 * The button's click follows the user through UserInfoManager2 and records an analytics event.
 */
package com.dorbetia.pk.arab.ui.chat.message.viewholders;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.manager.UserInfoManager2;
import com.dorbetia.pk.arab.room.RoomSaDataUtils;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMMessage;
import com.facebook.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

public class FollowStateMessageViewHolder extends BaseMessageViewHolder {
    public TextView mTitle;
    public TextView mFollowSwitch;

    public FollowStateMessageViewHolder(FragmentActivity activity, IMConversation EMConversation, @NonNull View itemView) {
        super(activity, EMConversation, itemView);
        itemView.findViewById(R.id.follow_layout).setVisibility(View.VISIBLE);
        View mContent = itemView.findViewById(R.id.follow_layout);
        mTitle = mContent.findViewById(R.id.title);
        mFollowSwitch = mContent.findViewById(R.id.follow_switch);
    }

    @Override
    public void onAccountChanged(@NotNull AccountInfo oldUser, @NotNull AccountInfo newInfo) {
        // When isFollow is set, the button is disabled and its listener is removed, so a recycled
        // row keeps no earlier click handler.
        if(newInfo.isFollow){
            mFollowSwitch.setEnabled(false);
            mFollowSwitch.setText(R.string.follow_back);
            mFollowSwitch.setOnClickListener(null);
        }else {
            mFollowSwitch.setEnabled(true);
            mFollowSwitch.setText(R.string.following);
            // The lambda captures newInfo, so the uid followed is the one from this callback, not
            // a later bind.
            mFollowSwitch.setOnClickListener(v -> {
                UserInfoManager2.get().followUser(newInfo.getUid(), "FollowStateMessage");
                RoomSaDataUtils.INSTANCE.followUser("私信-关注信息",0, newInfo.getUid());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public void setup(@NotNull IMMessage IMMessage, @NotNull AccountInfo myInfo, @NotNull AccountInfo peerInfo) {
        super.setup(IMMessage, myInfo, peerInfo);
        String nickName = peerInfo.nickName;
        // Names over 15 characters are cut to 15 plus "...". For example, a 20-character name
        // becomes 18 characters.
        if (nickName.length() > 15) {
            nickName = nickName.substring(0, 15) + "...";
        }
        String remind = BaseApp.sApp.getString(R.string.follow_remind, nickName);
        SpannableString s = new SpannableString(remind);
        int color = BaseApp.sApp.getResources().getColor(R.color.bright_foreground_disabled_material_dark);
        // The span start is taken from the unformatted template, where "%1$s" sits. This equals
        // the name's position after formatting only because nothing before the placeholder changes
        // length. The span then runs for the truncated name's length.
        int start = BaseApp.sApp.getString(R.string.follow_remind).indexOf("%1$s");
        s.setSpan(new ForegroundColorSpan(color), start, start + nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTitle.setText(s);
    }
}
